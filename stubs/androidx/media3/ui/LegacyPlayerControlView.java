// Stand-in for media3 UI's LegacyPlayerControlView (androidx.media3, not served): controls that hide after a timeout (R8 name a is hide).
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class LegacyPlayerControlView extends FrameLayout {
    public LegacyPlayerControlView(Context context) {
        super(context);
    }

    /** Hides the controls (the timeout's hide action). */
    public void a() {
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
        }
    }
}
