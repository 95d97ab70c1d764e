/*
 * Supplies the pages of a color section to a RecyclerView. Every item is a page container plus an
 * indicator inflated from one layout. The flags on the section object decide how many pages exist
 * and which color list each page receives. Binding passes that list, the page container and the
 * indicator to the section's static method a.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.d;
import com.android.wallpaper.widget.PageIndicator;
import com.model.x.launcher.R;

import java.util.ArrayList;

public final class ColorSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final d colorSection;
    /**
     * Passed unchanged to d.a for every page. It is not the RecyclerView view type, which is fixed
     * by getItemViewType.
     */
    public int viewType;
    public final int defaultItemCount = 2;
    /**
     * Read only when D is set and neither the F branch nor the E branch applies. In that case
     * every position gets list j.
     */
    public boolean showExtraItems;

    public ColorSectionAdapter(d section) {
        colorSection = section;
    }

    @Override
    public final int getItemCount() {
        d section = colorSection;
        // With F set, there is one page per entry of b. Otherwise E or D gives a single page, and
        // the fallback is two pages, at positions 0 and 1.
        if (section.F) {
            return section.b.size();
        }
        if (section.E || section.D) {
            return 1;
        }
        return defaultItemCount;
    }

    @Override
    public final int getItemViewType(int i) {
        // Every item uses the same layout, and its resource id doubles as the view type that
        // onCreateViewHolder inflates.
        return R.layout.color_pages_view;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColorSectionViewHolder colorViewHolder = (ColorSectionViewHolder) viewHolder;

        d section = colorSection;
        // F alone is not enough. When k is empty, binding falls through to the later branches even
        // though the count came from b.
        if (section.F && !section.k.isEmpty()) {
            // The page's colors come from map c, keyed by the entry of b at this position.
            ArrayList colors = (ArrayList) section.c.get(section.b.get(position));
            d.a(section, colorViewHolder.pageContainer, viewType, position, colors, colorViewHolder.pageIndicator);
            return;
        }
        if (section.E) {
            // k is copied before i is appended, so k's entries come first and k itself is left
            // unchanged.
            ArrayList combinedColors = new ArrayList<>(section.k);
            combinedColors.addAll(section.i);
            d.a(section, colorViewHolder.pageContainer, viewType, position, combinedColors, colorViewHolder.pageIndicator);
            return;
        }
        if (section.D && showExtraItems) {
            d.a(section, colorViewHolder.pageContainer, viewType, position, section.j, colorViewHolder.pageIndicator);
            return;
        }

        // Position 0 gets list i and position 1 gets list j, and any other position stays unbound.
        // For example, with F, E and D all false, the count is 2 and both pages are bound here.
        switch (position) {
            case 1:
                d.a(section, colorViewHolder.pageContainer, viewType, position, section.j, colorViewHolder.pageIndicator);
                break;
            case 0:
                d.a(section, colorViewHolder.pageContainer, viewType, position, section.i, colorViewHolder.pageIndicator);
                break;
            default:
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater2.inflate(parent, viewType, parent, false);

        ColorSectionViewHolder viewHolder = new ColorSectionViewHolder(view);
        viewHolder.pageContainer = (RecyclerView) view.findViewById(R.id.color_page_container);
        viewHolder.pageIndicator = (PageIndicator) view.findViewById(R.id.color_page_indicator);
        viewHolder.pageIndicator.setVisibility(View.VISIBLE);
        view.setAccessibilityDelegate(new AccessibilityDelegate("ColorSectionController_itemView"));
        viewHolder.pageContainer.setAccessibilityDelegate(new AccessibilityDelegate("ColorSectionController_container"));
        return viewHolder;
    }
}
