package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

/** A widget cell that starts its intent when tapped (null: nothing to start). */
public class WidgetIntentView extends FrameLayout {
    public Intent launchIntent;

    public WidgetIntentView(Context context) {
        super(context);
    }
}
