// Stand-in for AndroidX FragmentStateAdapter (androidx.viewpager2, not served): makes a ViewPager2's pages as fragments of the host.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;

public abstract class FragmentStateAdapter {
    public final Fragment host;

    public FragmentStateAdapter(Fragment host) {
        this.host = host;
    }

    public abstract int getItemCount();

    public abstract Fragment createFragment(int position);
}
