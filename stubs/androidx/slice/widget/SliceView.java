// Stand-in for AndroidX Slice's SliceView: a slice's view; a held press past the long-press
// timeout (while A is set) calls its long-click listener c once, recorded in B. While attached it
// checks each minute whether its list content e has expired, and then shows when it was updated.
package androidx.slice.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import unnamed.DelayedTask;
import unnamed.SliceListContent;

public class SliceView extends FrameLayout {
    public boolean A;
    public boolean B;
    public OnLongClickListener c;
    /** The content shown by the current child view. */
    public SliceListContent a;
    public final SliceChildView b;
    public final Handler d = new Handler(Looper.getMainLooper());
    public SliceListContent e;
    private final Runnable refreshLastUpdated = new DelayedTask(this, 12);

    public SliceView(Context context) {
        super(context);
        b = new SliceChildView(context);
        addView(b);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        this.c = listener;
        this.A = listener != null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        d.postDelayed(refreshLastUpdated, 60000L);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        d.removeCallbacks(refreshLastUpdated);
    }
}
