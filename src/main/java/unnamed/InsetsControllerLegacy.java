package unnamed;

import android.view.View;
import android.view.Window;

/** WindowInsetsControllerCompat before API 30: light bars through the decor view's system UI flags. */
public class InsetsControllerLegacy extends InsetsControllerImpl {
    public final Window window;

    public InsetsControllerLegacy(Window window, InsetsViewHolder viewHolder) {
        this.window = window;
    }

    private void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    /** The flag is read from API 26 (O) on. */
    @Override
    public void setLightNavigationBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
