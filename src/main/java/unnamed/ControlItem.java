package unnamed;

import android.content.Intent;

/** One control of the control centre, opened by its intent. */
public final class ControlItem {
    public final Intent intent;

    public ControlItem(Intent intent) {
        this.intent = intent;
    }
}
