package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class IntentLauncher {
    // False when no activity takes the intent or starting it is not allowed.
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
