/*
 * Builds one pager page per processor read from the activity's processorsHolder. Each page is a
 * sideways-scrolling row of tool labels with icons, and tapping a tool calls openTool with the
 * page index and the tool name. openTool picks the part of the activity's iconConfig that the tool
 * edits, hands it to a new bottom panel fragment and shows that panel. Names it does not know only
 * refresh the activity's icons. The processors list is read afresh on each call, so the count,
 * titles and pages follow whatever the holder holds at that moment.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.galnerel.edit.studio.MainActivity;
import com.galnerel.edit.studio.bean.IconConfig;
import com.galnerel.edit.studio.bean.Layer;

import java.util.List;

/**
 * The icon studio's editor pages, one per processor (Logo, Background, Global): each page lists
 * its processor's tools with their icons.
 */
public final class EditorPagerAdapter extends PagerAdapter {
    public final MainActivity activity;
    public final FragmentManager fragmentManager;

    public EditorPagerAdapter(MainActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    private List processors() {
        // The holder's value is cast to List, so it must hold one.
        return (List) this.activity.processorsHolder.getValue();
    }

    @Override
    public int getCount() {
        return processors().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((IconProcessor) processors().get(position)).getName();
    }

    /** Builds page position: a row of the processor's tools, scrolled sideways; a tap on one opens its panel. */
    @Override
    public View instantiateItem(ViewGroup container, int position) {
        LinearLayout row = new LinearLayout(container.getContext());
        // The position is copied to a final local so the click listener can capture it.
        final int tab = position;
        for (final ToolItem item : ((IconProcessor) processors().get(position)).items) {
            TextView tool = new TextView(container.getContext());
            tool.setText(item.name);
            // The top slot of the relative compound drawables puts the icon above the label, at
            // its intrinsic size.
            tool.setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.iconRes, 0, 0);
            // setPadding takes pixels, not dp.
            tool.setPadding(16, 8, 16, 8);
            tool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openTool(tab, item.name);
                }
            });
            row.addView(tool);
        }
        HorizontalScrollView page = new HorizontalScrollView(container.getContext());
        page.addView(row);
        // The same view is added, returned as the page key, matched in isViewFromObject and
        // removed in destroyItem.
        container.addView(page);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Shows the panel of a tool on the part of the pack's config it edits, so what it sets is saved
     * with the pack. Logo (tab 0) and Background share their colour, stroke and shadow tools, each on
     * its own layer; the logo's third-party foreground loads the pack's icons.
     */
    void openTool(int tab, String tool) {
        // The config is read when the tool is tapped, so the panel edits whichever config the
        // activity holds at that moment.
        IconConfig config = this.activity.iconConfig;
        // Only tab 0 gives the logo; any other tab gives the background layer. For example, Color
        // tapped on tab 2 edits the background's style. Only the Color, Stroke and shadow cases
        // use this layer.
        Layer layer = tab == 0 ? config.getLogo() : config.getBackground();
        BaseBottomFragment page;
        switch (tool) {
            case "Logo":
                LogoEditPanel logoPanel = new LogoEditPanel();
                // Logo and Shape edit their own layers whatever the tab.
                logoPanel.logo = config.getLogo();
                page = logoPanel;
                break;
            case "Shape":
                BackgroundEditor shapePanel = new BackgroundEditor();
                shapePanel.background = config.getBackground();
                page = shapePanel;
                break;
            case "Color":
                FillEditFragment fillPanel = new FillEditFragment();
                fillPanel.style = layer.style;
                page = fillPanel;
                break;
            case "Stroke":
                BorderEditPanel strokePanel = new BorderEditPanel();
                strokePanel.border = layer.stroke;
                page = strokePanel;
                break;
            case "InnerShadow":
            case "Shadow":
                // The inner shadow may sit inside the stroke, so its page shows that switch.
                ShadowEditFragment shadowPanel = new ShadowEditFragment();
                shadowPanel.showStroke = tool.equals("InnerShadow");
                // One fragment class serves both shadow tools, and showStroke also picks
                // innerShadow or shadow on the chosen layer.
                shadowPanel.shadow = shadowPanel.showStroke ? layer.innerShadow : layer.shadow;
                page = shadowPanel;
                break;
            case "LongShadow":
                ShadowEditorFragment longShadowPanel = new ShadowEditorFragment();
                // LongShadow and Blur always edit the logo's settings, while Glossy, Texture and
                // Decoration edit the global part.
                longShadowPanel.shadow = config.getLogo().longShadow;
                page = longShadowPanel;
                break;
            case "Blur":
                BlurEditorFragment blurPanel = new BlurEditorFragment();
                blurPanel.blur = config.getLogo().blur;
                page = blurPanel;
                break;
            case "Glossy":
                GradientPanel glossyPanel = new GradientPanel();
                glossyPanel.style = config.getGlobal().glossy;
                page = glossyPanel;
                break;
            case "Texture":
                FillPanel texturePanel = new FillPanel();
                texturePanel.style = config.getGlobal().textureStyle;
                page = texturePanel;
                break;
            case "Decoration":
                SettingsFragment decorationPanel = new SettingsFragment();
                decorationPanel.style = config.getGlobal().decorationStyle;
                page = decorationPanel;
                break;
            default:
                // Any other name shows no panel; it refreshes the icons with true and returns
                // before show.
                this.activity.refreshIcons(true);
                return;
        }
        // The tool name becomes the fragment tag.
        page.show(this.fragmentManager, tool);
    }
}
