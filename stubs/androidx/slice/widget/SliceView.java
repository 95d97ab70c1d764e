// Stand-in for AndroidX Slice's SliceView: a slice's view; a held press past the long-press
// timeout (while A is set) calls its long-click listener c once, recorded in B.
package androidx.slice.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class SliceView extends FrameLayout {
    public boolean A;
    public boolean B;
    public OnLongClickListener c;

    public SliceView(Context context) {
        super(context);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        this.c = listener;
        this.A = listener != null;
    }
}
