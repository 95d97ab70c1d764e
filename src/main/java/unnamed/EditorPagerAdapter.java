package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.galnerel.edit.studio.MainActivity;

import java.util.List;

/**
 * The icon studio's editor pages, one per processor (Logo, Background, Global): each page lists
 * its processor's tools with their icons.
 */
public final class EditorPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public final MainActivity activity;
    public final FragmentManager fragmentManager;

    public EditorPagerAdapter(MainActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    private List processors() {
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

    /** Builds page position: a row of the processor's tools. */
    @Override
    public View instantiateItem(ViewGroup container, int position) {
        LinearLayout row = new LinearLayout(container.getContext());
        for (ToolItem item : ((IconProcessor) processors().get(position)).items) {
            TextView tool = new TextView(container.getContext());
            tool.setText(item.name);
            tool.setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.iconRes, 0, 0);
            tool.setPadding(16, 8, 16, 8);
            row.addView(tool);
        }
        container.addView(row);
        return row;
    }
}
