// Stand-in for androidx.slice.SliceItem (AndroidX slice, not served).
package androidx.slice;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** One item of a slice; an action item holds a PendingIntent. */
public class SliceItem {
    public final PendingIntent action;

    public SliceItem(PendingIntent action) {
        this.action = action;
    }

    /** Sends the item's action, filled in with the intent when given. */
    public void fireAction(Context context, Intent fillIn) throws PendingIntent.CanceledException {
        if (action != null) {
            action.send(context, 0, fillIn);
        }
    }
}
