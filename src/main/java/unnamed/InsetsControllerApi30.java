/*
 * Sets light status and navigation bars through the platform WindowInsetsController, which is
 * taken from the window once at construction.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/** WindowInsetsControllerCompat from API 30: light bars through the window's WindowInsetsController. */
public class InsetsControllerApi30 extends InsetsControllerImpl {
    public final WindowInsetsController controller;

    public InsetsControllerApi30(Window window, InsetsViewHolder viewHolder) {
        // Window.getInsetsController exists only from API 30, which sets this class's lowest
        // level.
        this.controller = window.getInsetsController();
    }

    @Override
    public void setLightStatusBars(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // The mask names only this flag, so other appearance bits stay as they are; a value of 0
        // clears it.
        controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }
}
