package unnamed;

import com.jallevia.launcher.PagedView;

/** Moves a PagedView's pages as it scrolls; scrollX is the view's horizontal scroll. */
public interface PageTransformListener {
    void transformPage(PagedView pagedView, int scrollX);
}
