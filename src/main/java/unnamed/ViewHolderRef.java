package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Decor view that hosts one panel's content (ViewHolderState.holder). */
public class ViewHolderRef extends FrameLayout {
    public ViewHolderRef(Context context) {
        super(context);
    }
}
