// Stand-in for AndroidX Slice's SliceChildView: the view that draws a slice's content, optionally
// with its last-updated time.
package androidx.slice.widget;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.SliceListContent;

public class SliceChildView extends FrameLayout {
    public boolean showLastUpdated;
    public SliceListContent content;

    public SliceChildView(Context context) {
        super(context);
    }

    public void setShowLastUpdated(boolean show) {
        showLastUpdated = show;
    }

    public void setSliceContent(SliceListContent content) {
        this.content = content;
        requestLayout();
        invalidate();
    }
}
