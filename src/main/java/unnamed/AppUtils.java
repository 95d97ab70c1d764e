package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public abstract class AppUtils {
    // The display metrics of the context; density is its pixels per dp.
    public static DisplayMetrics getInstance(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
