package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A view that loads its content again on request, e.g. once a download is done. */
public abstract class ReloadableView extends FrameLayout {
    public ReloadableView(Context context) {
        super(context);
    }

    public abstract void reload();
}
