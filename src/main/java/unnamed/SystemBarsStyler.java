/*
 * Turns off decor fitting, makes both bars transparent, sets bar contrast on API 29 and up, then
 * picks an insets controller for the API level to set icon appearance. The two BarStyle arguments
 * are only checked for null here and play no other part.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Lets the window draw behind transparent system bars and sets the bar icon appearance.
 */
public class SystemBarsStyler extends EdgeToEdgeStyler {

    @Override
    public void applyStyle(
            BarStyle lightStyle,
            BarStyle darkStyle,
            Window window,
            View view,
            boolean darkStatusBar,
            boolean darkNavigationBar
    ) {
        // Each getClass() call throws NullPointerException at once for a null argument, before the
        // window is changed.
        lightStyle.getClass();
        darkStyle.getClass();
        window.getClass();
        view.getClass();
        WindowHelper.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);

        if (Build.VERSION.SDK_INT >= 29) {
            // Contrast enforcement is off for the status bar but on for the navigation bar, so
            // only the navigation bar may get a system scrim.
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(true);
        }

        InsetsViewHolder viewHolder=new InsetsViewHolder(view);
        InsetsControllerImpl insetsController;
      // The controllers are tried from the newest API tier down (35, 30, 26, then older), so each
      // device gets the first tier it meets.
      if (Build.VERSION.SDK_INT >= 35){
          insetsController = new InsetsControllerApi35(window, viewHolder);
      }else if (Build.VERSION.SDK_INT >= 30){
          insetsController = new InsetsControllerApi30(window, viewHolder);
      }else if (Build.VERSION.SDK_INT >= 26){
          insetsController = new InsetsControllerApi26(window, viewHolder);
      }else{
          insetsController = new InsetsControllerLegacy(window, viewHolder);
      }
        // The light-bar flags are the inverse of the dark flags, so passing true for darkStatusBar
        // turns light status bars off.
        insetsController.setLightStatusBars(!darkStatusBar);
        insetsController.setLightNavigationBars(!darkNavigationBar);
    }
}
