package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** AppCompat's CascadingMenuPopup: the menus shown, parent first, and the handler of sub-menu hovers. */
public final class CascadingPopup {
    public final Handler subMenuHoverHandler = new Handler(Looper.getMainLooper());
    public final ArrayList showingMenus = new ArrayList();
}
