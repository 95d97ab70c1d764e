// Stand-in for androidx.activity.EdgeToEdge (AndroidX activity, not served): content draws under transparent system bars.
package androidx.activity;

import android.graphics.Color;
import android.view.Window;

public final class EdgeToEdge {
    public static void enable(ComponentActivity activity) {
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
