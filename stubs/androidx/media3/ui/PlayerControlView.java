// Stand-in for media3 UI's PlayerControlView (androidx.media3, not served): the controls' frame.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PlayerControlView extends FrameLayout {
    public PlayerControlView(Context context) {
        super(context);
    }
}
