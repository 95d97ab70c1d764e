package unnamed;

import android.app.Activity;

import java.util.List;

/** The toolbox picker's rows: the ToolboxItems offered and the screen that returns the choice. */
public final class Picker {
    public final Activity activity;
    public final List items;

    public Picker(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }
}
