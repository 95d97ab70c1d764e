/*
 * Robolectric tests of three scroll pieces on views that are measured and laid out by hand and
 * never attached to a window. They cover a visible-range listener on a RecyclerView, a threshold
 * listener on an AppBarLayout, and a CoordinatorLayout behavior that keeps a ViewPager2 under a
 * header. Every assertion reads plain view state or the recorded callback values.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.welrovan.theme.store.view.WallpaperDetailPositionBehavior;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LastVisibleListener;
import unnamed.OffsetThresholdListener;

@RunWith(RobolectricTestRunner.class)
public class StoreScrollTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own freshly set-up Activity
     * to create views from.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** A list of count rows, 100 px each, in a 300 px window. */
    private RecyclerView list(int count) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        // Measuring at exactly 200 by 300 and laying out once fills the window with rows 0 to 2
        // (300 / 100 px), so the list already holds rows before any test scrolls it.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 300);
        return list;
    }

    @Test
    public void lastVisibleListenerReportsOnlyChangesOfTheVisibleRange() {
        ArrayList<int[]> reports = new ArrayList<>();
        RecyclerView list = list(10);
        // Each report is kept as {first, span, total} so the assertions can compare whole arrays
        // in call order.
        list.addOnScrollListener(new LastVisibleListener((view, first, span, total) -> reports.add(new int[]{first, span, total})));

        list.scrollBy(0, 250);
        list.scrollBy(0, 10);
        list.scrollBy(0, 50);
        // The offsets so far add up to 250, 260 and 310; this asks for 5000 more, but 10 rows of
        // 100 px in a 300 px window leave at most 1000 - 300 = 700 to scroll.
        list.scrollBy(0, 5000);

        assertEquals(3, reports.size());
        // 250..550 shows rows 2 to 5: first 2, and 3 rows past it.
        assertArrayEquals(new int[]{2, 3, 10}, reports.get(0));
        // 260..560 shows the same rows, so nothing is reported; 310..610 starts at row 3.
        assertArrayEquals(new int[]{3, 3, 10}, reports.get(1));
        // The list stops at its end: 700..1000 shows rows 7 to 9.
        assertArrayEquals(new int[]{7, 2, 10}, reports.get(2));
    }

    @Test
    public void appBarOffsetIsClampedToTheThreshold() {
        CoordinatorLayout layout = new CoordinatorLayout(activity);
        AppBarLayout bar = new AppBarLayout(activity, null);
        // The bar is a 200 by 100 child of a 200 by 400 layout; laying the layout out gives its
        // top a known value before the listener moves it.
        layout.addView(bar, new CoordinatorLayout.LayoutParams(200, 100));
        layout.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 200, 400);

        new OffsetThresholdListener(30).onOffsetChanged(bar, 80);
        assertEquals(30, bar.getTop());
        // An offset within the threshold is left as it is.
        new OffsetThresholdListener(30).onOffsetChanged(bar, 20);
        // A new listener was made for this call, so the 30 read here is left over from the first
        // call: the offset of 20 did not move the bar.
        assertEquals(30, bar.getTop());
    }

    @Test
    public void detailPagerSitsBelowTheListAsItSlides() {
        CoordinatorLayout layout = new CoordinatorLayout(activity);
        // An empty list serves only as the header; the coordinator measures it from its params at
        // 200 by 120, so its bottom sits at 120.
        RecyclerView header = list(0);
        layout.addView(header, new CoordinatorLayout.LayoutParams(200, 120));
        ViewPager2 pager = new ViewPager2(activity, null);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(200, 300);
        params.mBehavior = new WallpaperDetailPositionBehavior();
        layout.addView(pager, params);
        layout.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 200, 400);
        assertEquals(120f, pager.getY(), 0f);

        header.setTranslationY(-50);
        // The layout is in no window, so no draw pass runs and the dependent-view callbacks are
        // fired directly; the pager then follows the header's shifted bottom, 120 - 50 = 70.
        layout.dispatchDependentViewsChanged();
        assertEquals(70f, pager.getY(), 0f);
    }
}
