// Stand-in for androidx.viewpager.widget.PagerTabStrip (AndroidX viewpager, not served).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Tab titles above a ViewPager; mPager is the pager it belongs to (its parent). */
public class PagerTabStrip extends LinearLayout {
    public ViewPager mPager;

    public PagerTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof ViewPager) {
            mPager = (ViewPager) getParent();
        }
    }
}
