package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/** A screen of two pages; a completed step moves it to the second. */
public class PagerHost extends Activity {
    public PagerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager pager = new ViewPager(this, null);
        pager.addView(new FrameLayout(this));
        pager.addView(new FrameLayout(this));
        binding = new PagerBinding(pager);
        setContentView(pager);
    }
}
