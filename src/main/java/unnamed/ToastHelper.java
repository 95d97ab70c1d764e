/*
 * Builds, without showing, a toast whose text is a string resource, for the given duration.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Toast.makeText for a string resource. */
public abstract class ToastHelper {
    public static Toast makeText(Context context, int textRes, int duration) {
        return Toast.makeText(context, textRes, duration);
    }
}
