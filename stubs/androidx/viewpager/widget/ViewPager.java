// Stand-in for androidx.viewpager.widget.ViewPager (library not served).
package androidx.viewpager.widget;

public class ViewPager {
}
