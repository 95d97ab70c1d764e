/*
 * Applies a scroll effect to every non-null page of a PagedView for scroll position i, driven by
 * each page's scroll progress. Mode 0 turns each page about its Y axis, with a pivot that slides
 * across the page as progress changes. Any other mode scales pages. When reverse is false it also
 * slides each page along the scroll axis, horizontally or vertically to match the view. Pages are
 * skipped when getPageAt returns null.
 */
package unnamed;

import android.view.View;

import com.jallevia.launcher.PagedView;

public final class PageTransformer implements PageTransformListener {
    public final int mode;
    public final boolean reverse;

    public PageTransformer(boolean reverse, int mode) {
        this.mode = mode;
        this.reverse = reverse;
    }

    @Override
    public final void transformPage(PagedView pagedView, int i) {
        switch (this.mode) {
            case 0:
                boolean rotateForward = this.reverse;
                for (int index = 0; index < pagedView.getChildCount(); index++) {
                    View pageAt = pagedView.getPageAt(index);
                    if (pageAt != null) {
                        // The progress of this page relative to scroll position i drives both
                        // effects.
                        float scrollProgress = pagedView.getScrollProgress(pageAt, i, index);
                        // At progress 1 the page turns 12.5 degrees, and at -1 it turns -12.5; a
                        // false flag flips the sign.
                        float f = 12.5f * scrollProgress;
                        if (!rotateForward) {
                            f = -f;
                        }
                        // The pivot moves from the left edge at progress -1 to the center at 0 and
                        // the right edge at 1; width 200 and progress 0.5 give 150.
                        float measuredWidth = 0.5f * (1.0f + scrollProgress) * pageAt.getMeasuredWidth();
                        float measuredHeight = 0.5f * pageAt.getMeasuredHeight();
                        pageAt.setPivotX(measuredWidth);
                        pageAt.setPivotY(measuredHeight);
                        pageAt.setRotationY(f);
                    }
                }
                return;
            default:
                boolean shrink = this.reverse;
                for (int index = 0; index < pagedView.getChildCount(); index++) {
                    View pageAt = pagedView.getPageAt(index);
                    if (pageAt != null) {
                        float scrollProgress = pagedView.getScrollProgress(pageAt, i, index);
                        // With shrink, progress 1 gives scale 0.8; without it, progress 1 gives
                        // 1.1, and the abs makes both directions alike.
                        float factor = shrink ? -0.2f : 0.1f;
                        float scale = (factor * Math.abs(scrollProgress)) + 1.0f;
                        if (!shrink) {
                            if (!pagedView.getVertical()) {
                                // Each unit of progress moves the page back a tenth of its size;
                                // width 300 at progress 0.5 moves it -15.
                                pageAt.setTranslationX(0.1f * pageAt.getMeasuredWidth() * (-scrollProgress));
                            } else {
                                pageAt.setTranslationY(0.1f * pageAt.getMeasuredHeight() * (-scrollProgress));
                            }
                        }
                        pageAt.setScaleX(scale);
                        pageAt.setScaleY(scale);
                    }
                }
                return;
        }
    }
}
