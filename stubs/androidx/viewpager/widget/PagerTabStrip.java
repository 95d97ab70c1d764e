// Stand-in for androidx.viewpager.widget.PagerTabStrip (library not served).
package androidx.viewpager.widget;

public class PagerTabStrip {
}
