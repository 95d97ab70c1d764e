package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** Drives the free-style widget's app grid: mode 0 opens the editor on click, mode 1 launches apps. */
public class AppDrawerController {
    public final Context context;
    public int mode;
    public int clickedViewId;
    public Runnable clickHandler;
    public float iconScale = 1.0f;
    /** The apps in the grid's slots, in order. */
    public ArrayList apps = new ArrayList();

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

    /** The grid's mode, saved as the widget's switch pattern. */
    public int getSwitchPattern() {
        return mode;
    }

    /** The number of app slots. */
    public int getItemCount() {
        return apps.size();
    }
}
