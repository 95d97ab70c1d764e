package unnamed;

import android.content.Context;

/** Drives the free-style widget's app grid: mode 0 opens the editor on click, mode 1 launches apps. */
public class AppDrawerController {
    public final Context context;
    public int mode;
    public int clickedViewId;
    public Runnable clickHandler;
    public float iconScale = 1.0f;

    public AppDrawerController(Context context) {
        this.context = context;
    }

    /** Runs the click handler for the last clicked view. */
    public void handleClick() {
        if (clickHandler != null) {
            clickHandler.run();
        }
    }

    public void setIconScale(float iconScale) {
        this.iconScale = iconScale;
    }

    public int getSwitchPattern() {
        return 0;
    }

    public int getItemCount() {
        return 0;
    }
}
