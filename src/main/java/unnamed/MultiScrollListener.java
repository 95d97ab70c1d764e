/*
 * One RecyclerView scroll listener shared by six screens: kind picks the branch, and target is
 * cast to that screen's type. Kind 0 keeps a RulerView's highlighted letter range in step with the
 * visible sections, 1 flags a ClipContainer as scrolling, 2 refreshes the image selector, 3
 * resizes a notification bottom bar when the scroll state changes, and 4 tracks a feed's scroll
 * offset for its floating button. Any other kind scales wallpaper header items by their distance
 * from the list centre and fake-drags two ViewPager2s to follow the header list.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gallery.imageselector.ImageSelectorActivity;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.select.view.RulerView;
import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.welrovan.theme.store.view.ThemeFeedView;
import com.videoclip.ClipContainer;
import com.jallevia.launcher.Utilities;
import com.jallevia.notificationtoolbar.NotificationCenterView;

import java.util.HashMap;
import java.util.Set;
import java.util.WeakHashMap;

// kind selects which screen's list this listener serves
public final class MultiScrollListener extends RecyclerView.OnScrollListener {
    /**
     * 0 ChoseAppsActivity, 1 ClipContainer, 2 ImageSelectorActivity, 3 NotificationCenterView, 4
     * ThemeFeedView, any other value WallpaperDetailPagerActivity.
     */
    public final int kind;
    /**
     * Must be an instance of the type matching kind, because each branch casts it without
     * checking; a mismatch throws ClassCastException on the first event that reaches that branch.
     */
    public final KeyEvent.Callback target;

    /**
     * Takes the target first and the kind second; both stay fixed for the listener's lifetime.
     */
    public MultiScrollListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    /**
     * i and i2 are the horizontal and vertical pixel deltas since the last call; only kinds 1 and
     * 4 read them, while the other branches read positions and layout state directly.
     */
    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int i3 = this.kind;
        KeyEvent.Callback callback = this.target;
        // Visibility for kind 4's floating button: View.VISIBLE (0) by default, switched to
        // View.GONE (8) once the accumulated offset is non-zero.
        int i4 = 0;
        switch (i3) {
            case 0: {
                ChoseAppsActivity choseAppsActivity = (ChoseAppsActivity) callback;
                HashMap h = choseAppsActivity.sectionPositions;
                View childAt = recyclerView.getChildAt(0);
                // With no children both positions are 0; if only the last-child lookup comes back
                // null, the last position falls back to the first.
                int childLayoutPosition = childAt != null ? recyclerView.getChildLayoutPosition(childAt) : 0;
                View childAt2 = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                int childLayoutPosition2 = childAt2 != null ? recyclerView.getChildLayoutPosition(childAt2) : childLayoutPosition;
                // Walk back from each visible end to the nearest section start and take its key
                int i5 = childLayoutPosition;
                // Stays "1" when no position at or before the start is a section start, as with an
                // empty sectionPositions map, where the scan runs down to -1.
                String str = "1";
                while (i5 >= 0) {
                    // containsValue boxes i5 and scans every value, so each step of the walk costs
                    // one pass over the map. Example: sections {A=0, B=5, C=12} with first visible
                    // 7 steps 7, 6, 5 and picks "B"; last visible 14 steps down to 12 and picks
                    // "C".
                    if (!h.containsValue(i5)) {
                        i5--;
                        continue;
                    }
                    // If several keys share this position, the last one iterated wins, and HashMap
                    // iteration order is not defined.
                    for (String str2 : (Set<String>) h.keySet()) {
                        if (((Integer) h.get(str2)).intValue() == i5) {
                            str = str2;
                        }
                    }
                    // Stop at the first section found, which is the nearest one at or before the
                    // visible position.
                    break;
                }
                i5 = childLayoutPosition2;
                String str3 = "1";
                while (i5 >= 0) {
                    if (!h.containsValue(i5)) {
                        i5--;
                        continue;
                    }
                    for (String str4 : (Set<String>) h.keySet()) {
                        if (((Integer) h.get(str4)).intValue() == i5) {
                            str3 = str4;
                        }
                    }
                    break;
                }
                RulerView rulerView = choseAppsActivity.rulerView;
                // Keys are upper-cased before lookup, so a lower-case section key matches an
                // upper-case letter; a key absent from letters gives -1.
                int indexOf = rulerView.letters.indexOf(str.toUpperCase());
                int indexOf2 = rulerView.letters.indexOf(str3.toUpperCase());
                // The comparison uses the raw indices, before -1 becomes 1, and the ruler is only
                // updated and redrawn when either end differs.
                if (indexOf != rulerView.firstIndex || indexOf2 != rulerView.lastIndex) {
                    if (indexOf == -1) {
                        indexOf = 1;
                    }
                    rulerView.firstIndex = indexOf;
                    if (indexOf2 == -1) {
                        indexOf2 = 1;
                    }
                    rulerView.lastIndex = indexOf2;
                    rulerView.invalidate();
                    return;
                }
                return;
            }
            case 1:
                // Only horizontal movement marks the container as scrolling; no branch of this
                // listener sets it back to false.
                if (i != 0) {
                    ((ClipContainer) callback).setScrolling(true);
                    return;
                }
                return;
            case 2:
                // The same refresh also runs from onScrollStateChanged, so it fires on every
                // scroll delta as well as on every state change.
                ImageSelectorActivity.onListScrolled((ImageSelectorActivity) callback);
                return;
            case 3:
                // Kind 3 reacts only to scroll state changes, not to deltas.
                break;
            case 4: {
                ThemeFeedView themeFeedView = (ThemeFeedView) callback;
                // rvScrollTop accumulates dy across all events, tracking the total vertical
                // offset. Example: deltas +40 then -40 bring it back to 0 and show the button
                // again.
                themeFeedView.setRvScrollTop(themeFeedView.getRvScrollTop() + i2);
                if (themeFeedView.getRvScrollTop() != 0) {
                    i4 = 8;
                }
                themeFeedView.getFloatingButton().setVisibility(i4);
                break;
            }
            default: {
                // Scale header items by their distance from the center and drive the pagers
                WallpaperDetailPagerActivity wallpaperDetailPagerActivity = (WallpaperDetailPagerActivity) callback;
                WeakHashMap viewMap = ViewCompatState.viewMap;
                // Layout direction 0 is LTR; otherwise the first-item fraction is measured against
                // the right screen edge.
                boolean isLtr = recyclerView.getLayoutDirection() == 0;
                boolean reachedEnd = wallpaperDetailPagerActivity.reachedEnd;
                OffsetPair pair;
                // There is no pair, and so no pager drag, when at most one header child is laid
                // out, when headerHelper is null, or when the adapter holds exactly two items.
                if (wallpaperDetailPagerActivity.getBinding().headerList.getChildCount() <= 1) {
                    pair = null;
                } else {
                    HeaderOrientation helper = wallpaperDetailPagerActivity.headerHelper;
                    if (helper != null) {
                        // i8 is the list's visual centre: start padding plus half the usable
                        // space. Example: padding 0 and 1080 px of space give 540.
                        int k = helper.startAfterPadding();
                        int i8 = helper.totalSpace() / 2 + k;
                        // A lone item is shown at full scale, pivoted at its bottom centre, and
                        // reported as position 1 with fraction 0.
                        if (wallpaperDetailPagerActivity.getHeaderAdapter().getItemCount() == 1) {
                            View view = wallpaperDetailPagerActivity.getBinding().headerList.getChildAt(0);
                            view.setPivotX(wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth / 2.0f);
                            view.setPivotY(wallpaperDetailPagerActivity.getHeaderAdapter().itemHeight);
                            view.setScaleX(1.0f);
                            view.setScaleY(1.0f);
                            pair = new OffsetPair(1, 0.0f);
                        } else if (wallpaperDetailPagerActivity.getHeaderAdapter().getItemCount() != 2) {
                            LinearLayoutManager layoutManager = wallpaperDetailPagerActivity.wpHeaderLayoutManager;
                            // wpHeaderLayoutManager must be assigned before scroll events reach
                            // this branch; otherwise Checks.throwUninitialized is called with its
                            // name.
                            if (layoutManager == null) {
                                Checks.throwUninitialized("wpHeaderLayoutManager");
                                throw null;
                            }
                            // j is the adapter position of the first visible header item; it goes
                            // into the pair together with the first child's fraction f.
                            int j = layoutManager.findFirstVisibleItemPosition();
                            final DisplayMetrics displayMetrics = wallpaperDetailPagerActivity.getResources().getDisplayMetrics();
                            int childCount = wallpaperDetailPagerActivity.getBinding().headerList.getChildCount();
                            float f = 0.0f;
                            // Every laid-out child gets a scale, and only the first child (i12 ==
                            // 0) also computes f.
                            for (int i12 = 0; i12 < childCount; i12++) {
                                final View view6 = wallpaperDetailPagerActivity.getBinding().headerList.getChildAt(i12);
                                float decoratedStart = helper.decoratedStart(view6);
                                // e2 is the child's centre along the list axis, rounded down:
                                // decorated start plus half the decorated size.
                                int e2 = (int) (float) Math.floor(helper.decoratedMeasurement(view6) / 2.0f + decoratedStart);
                                if (i12 == 0) {
                                    float minCenterPoint;
                                    // When the very first adapter item is visible, f2 is half of
                                    // one item plus its spacing and edge padding, and
                                    // minCenterPoint lies one spacing plus f2 before anchorX.
                                    if (j == 0) {
                                        float f2 = (wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth
                                                + wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing
                                                + wallpaperDetailPagerActivity.getHeaderAdapter().edgePadding) / 2.0f;
                                        minCenterPoint = wallpaperDetailPagerActivity.getHeaderAdapter().anchorX
                                                - wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing - f2;
                                        if (isLtr) {
                                            float center = e2;
                                            float n9 = (center - minCenterPoint) * 1.0f;
                                            // In LTR f is the centre's distance past
                                            // minCenterPoint over the span from minCenterPoint to
                                            // f2; once the centre falls before minCenterPoint the
                                            // divisor becomes three spacings plus an item width,
                                            // so f turns negative.
                                            f = n9 / (f2 - minCenterPoint);
                                            if (center < minCenterPoint) {
                                                int itemWidth = wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth;
                                                f = n9 / (wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing * 3 + itemWidth);
                                            } else if (!reachedEnd && j
                                                    == wallpaperDetailPagerActivity.getHeaderAdapter().getItemCount() - 3 && !(f > 0.0f)) {
                                                // With j at 0 this applies only when the adapter has
                                                // three items; before the end is reached, a fraction
                                                // that is not positive is held at 0.
                                                f = 0.0f;
                                            }
                                        } else {
                                            // RTL mirrors the measure against the screen width: n3
                                            // is minCenterPoint taken from the right edge, and a
                                            // centre beyond it divides by the wider span.
                                            float n2 = displayMetrics.widthPixels;
                                            float n3 = n2 - minCenterPoint;
                                            float center = e2;
                                            f = (center - n3) / (n2 - f2 - minCenterPoint);
                                            if (center > n3) {
                                                int itemWidth = wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth;
                                                f = (n3 - center) / (wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing * 3 + itemWidth);
                                            }
                                        }
                                    } else {
                                        // Past the first item, the target is the screen middle n4
                                        // and minCenterPoint is one spacing plus half of an item
                                        // with two spacings before anchorX; the int division drops
                                        // an odd pixel. Example: anchorX 300, spacing 10, item 200
                                        // give 300 - 10 - 110 = 180; on a 1080 px screen with e2 =
                                        // 360, f = (360 - 180) / (540 - 180) = 0.5.
                                        int n4 = displayMetrics.widthPixels / 2;
                                        minCenterPoint = wallpaperDetailPagerActivity.getHeaderAdapter().anchorX
                                                - wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing
                                                - (wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing * 2
                                                + wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth) / 2;
                                        // With two children laid out on the second-to-last
                                        // position and the end not reached, minCenterPoint is
                                        // measured from the right screen edge instead.
                                        if (wallpaperDetailPagerActivity.getBinding().headerList.getChildCount() == 2 && !reachedEnd
                                                && j == wallpaperDetailPagerActivity.getHeaderAdapter().getItemCount() - 2) {
                                            minCenterPoint = displayMetrics.widthPixels
                                                    - wallpaperDetailPagerActivity.getHeaderAdapter().edgePadding
                                                    - wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing
                                                    - wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth
                                                    - (wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing * 2
                                                    + wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth) / 2;
                                        }
                                        if (!isLtr) {
                                            minCenterPoint = displayMetrics.widthPixels - minCenterPoint;
                                        }
                                        f = (float) ((double) (e2 - minCenterPoint) / (n4 - minCenterPoint));
                                    }
                                    // When the first visible item is third from last, the end is
                                    // not reached and f has gone negative, f is recomputed as the
                                    // centre's distance from minCenterPoint times n10, over
                                    // anchorX minus one spacing; n10 places half an
                                    // item-with-spacings between the right-anchored point half and
                                    // the screen middle.
                                    if (!reachedEnd && j == wallpaperDetailPagerActivity.getHeaderAdapter().getItemCount() - 3
                                            && f < 0.0f) {
                                        int half = displayMetrics.widthPixels
                                                - wallpaperDetailPagerActivity.getHeaderAdapter().edgePadding
                                                - wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing
                                                - wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth
                                                - (wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing * 2
                                                + wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth) / 2;
                                        float n10 = ((wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing * 2
                                                + wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth) / 2.0f - half)
                                                / (displayMetrics.widthPixels / 2 - half) - 1.0f;
                                        f = Math.abs(e2 - minCenterPoint) * n10
                                                / (wallpaperDetailPagerActivity.getHeaderAdapter().anchorX
                                                - wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing);
                                    }
                                }
                                final int itemCount = wallpaperDetailPagerActivity.getHeaderAdapter().getItemCount();
                                final RecyclerView.LayoutManager g = wallpaperDetailPagerActivity.wpHeaderLayoutManager;
                                if (g == null) {
                                    Checks.throwUninitialized("wpHeaderLayoutManager");
                                    throw null;
                                }
                                // For the last adapter item the centre uses the view's own width,
                                // not the decorated size, and is not rounded.
                                if (itemCount == g.getPosition(view6) + 1) {
                                    int start = helper.decoratedStart(view6);
                                    e2 = view6.getWidth() / 2 + start;
                                }
                                // abs is the child's distance from the list centre i8 and alone
                                // decides its scale.
                                final float abs = Math.abs(e2 - i8);
                                final RecyclerView.LayoutManager g2 = wallpaperDetailPagerActivity.wpHeaderLayoutManager;
                                if (g2 == null) {
                                    Checks.throwUninitialized("wpHeaderLayoutManager");
                                    throw null;
                                }
                                int position = g2.getPosition(view6);
                                float n12 = 0.9425f;
                                float n11;
                                // Scale runs from 0.9425 far from the centre to 1.0 at it. The
                                // first item measures against n100, the centre less half its own
                                // size, instead of the centre. For any other item, e.g. i8 = 540
                                // and abs = 270: (1 - 0.5) * 0.0575 + 0.9425 = 0.97125.
                                if (position == 0) {
                                    final int n100 = Math.abs(i8 - helper.decoratedMeasurement(view6) / 2);
                                    n11 = (1.0f - Math.abs(abs - n100) / Math.abs(i8 - n100)) * 0.0575f + 0.9425f;
                                } else {
                                    float centerPoint = i8;
                                    if (abs > centerPoint) {
                                        n11 = 0.9425f;
                                    } else {
                                        n11 = (1.0f - abs / centerPoint) * 0.057500005f + 0.9425f;
                                    }
                                }
                                // Pin the scale into [0.9425, 1], which matters most for the first
                                // item's formula.
                                if (0.9425f < n11) {
                                    n12 = n11;
                                }
                                if (!(1.0f > n12)) {
                                    n12 = 1.0f;
                                }
                                view6.setScaleX(n12);
                                view6.setScaleY(n12);
                                // Pivot at the bottom centre so items shrink toward their bottom
                                // edge; itemWidth / 2 uses integer division here.
                                view6.setPivotX(wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth / 2);
                                view6.setPivotY(wallpaperDetailPagerActivity.getHeaderAdapter().itemHeight);
                            }
                            // Only headers with more than two items report a pair, carrying j and
                            // the first child's fraction.
                            pair = new OffsetPair(j, f);
                        } else {
                            pair = null;
                        }
                    } else {
                        pair = null;
                    }
                }
                if (pair != null) {
                    final Object value2 = pair.first;
                    final Object value3 = pair.second;
                    // The pagers follow only while the header list is dragging or settling, not
                    // when idle (state 0).
                    if (recyclerView.getScrollState() != 0) {
                        Number number = (Number) value3;
                        // The fraction minus one, in screen widths: f = 0.5 on a 1080 px screen
                        // gives n14 = -540.
                        float dragFraction = number.floatValue() - 1.0f;
                        DisplayMetrics dm = wallpaperDetailPagerActivity.dm;
                        if (dm == null) {
                            Checks.throwUninitialized("dm");
                            throw null;
                        }
                        final int n14 = (int) (dragFraction * dm.widthPixels);
                        // Nothing is dragged unless the wallpaper pager is already in a fake drag.
                        if (wallpaperDetailPagerActivity.getBinding().wallpaperPager.isFakeDragging()) {
                            int pagerScrollX = wallpaperDetailPagerActivity.pagerScrollX;
                            int intValue = ((Number) value2).intValue();
                            DisplayMetrics dm1 = wallpaperDetailPagerActivity.dm;
                            if (dm1 == null) {
                                Checks.throwUninitialized("dm");
                                throw null;
                            }
                            // The drag amount is the pager's stored scroll less j full pages, plus
                            // n14. Example: pagerScrollX 2160, j = 2, width 1080, f = 0.5 give
                            // 2160 - 2160 - 540 = -540; RTL (direction 1) flips the sign.
                            int beginDragItem = pagerScrollX - intValue * dm1.widthPixels + n14;
                            if (recyclerView.getLayoutDirection() == 1) {
                                beginDragItem = -beginDragItem;
                            }
                            if (!wallpaperDetailPagerActivity.getBinding().wallpaperPager.isFakeDragging()) {
                                wallpaperDetailPagerActivity.getBinding().wallpaperPager.beginFakeDrag();
                            }
                            ViewPager2 wallpaperPager = wallpaperDetailPagerActivity.getBinding().wallpaperPager;
                            float dragBy = beginDragItem;
                            wallpaperPager.fakeDragBy(dragBy);
                            // The preview pager moves by the same amount, entering a fake drag
                            // first if it is not in one, so both pagers stay in step.
                            if (!wallpaperDetailPagerActivity.getBinding().previewPager.isFakeDragging()) {
                                wallpaperDetailPagerActivity.getBinding().previewPager.beginFakeDrag();
                            }
                            wallpaperDetailPagerActivity.getBinding().previewPager.fakeDragBy(dragBy);
                        }
                        float absOffset = Math.abs(number.floatValue());
                        int itemWidth = wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth;
                        // A fraction smaller than 2 px over an item-plus-two-spacings span selects
                        // the next item j + 1, and exactly ±1 selects j. Example: spacing 10 and
                        // item 200 give a threshold of 2 / 220, about 0.009.
                        if (absOffset < 2.0f / (wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing * 2 + itemWidth)) {
                            wallpaperDetailPagerActivity.selectHeaderItem(((Number) value2).intValue() + 1);
                        } else if (Math.abs(number.floatValue()) == 1.0f) {
                            wallpaperDetailPagerActivity.selectHeaderItem(((Number) value2).intValue());
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // Only kinds 2 and 3 react to state changes; every other kind returns at once.
        int i2 = this.kind;
        KeyEvent.Callback callback = this.target;
        switch (i2) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                ImageSelectorActivity.onListScrolled((ImageSelectorActivity) callback);
                return;
            case 3:
                NotificationCenterView notificationCenterView = (NotificationCenterView) callback;
                // The bar is 40 dp while the list can still move down (canScrollVertically(1)) and
                // 60 dp at the bottom. Any exception, such as the cast failing when the bar's
                // layout params are not RelativeLayout params, is printed and the resize is
                // skipped.
                try {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) notificationCenterView.bottomBar.getLayoutParams();
                    if (recyclerView.canScrollVertically(1)) {
                        layoutParams.height = (int) Utilities.pxFromDp(40.0f, notificationCenterView.getResources().getDisplayMetrics());
                    } else {
                        layoutParams.height = (int) Utilities.pxFromDp(60.0f, notificationCenterView.getResources().getDisplayMetrics());
                    }
                    notificationCenterView.bottomBar.setLayoutParams(layoutParams);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                return;
            default:
                return;
        }
    }
}
