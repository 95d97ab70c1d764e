package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.wallpaper.widget.SeparatedTabLayout;

import java.util.ArrayList;
import java.util.HashMap;

/** Customization options shown in tabs, one tab per group, with the applied one selected. */
public final class OptionsTabController {
    public final ArrayList categories = new ArrayList();
    public final HashMap optionsByCategory = new HashMap();
    /** Knows which option is applied (a CustomizationOption.ActiveOptions). */
    public final Object manager;
    public final RecyclerView.Adapter adapter;
    public CustomizationOption selectedOption;
    /** The group tabs and the pager of the groups' option pages. */
    public SeparatedTabLayout tabLayout;
    public ViewPager2 viewPager;

    public OptionsTabController(Object manager, RecyclerView.Adapter adapter) {
        this.manager = manager;
        this.adapter = adapter;
    }
}
