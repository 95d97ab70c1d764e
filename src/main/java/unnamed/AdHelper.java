package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The app's ads state: its context, the shared handler and per-day event counts. */
public final class AdHelper {
    public static Context context;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    private static AdHelper instance;

    public static synchronized AdHelper getInstance(Context appContext) {
        if (instance == null) {
            instance = new AdHelper();
            context = appContext;
        }
        return instance;
    }

    /** Counts the event for today, in the ads preferences. */
    public static void recordEvent(Context context, String event) {
        SharedPreferences prefs = context.getSharedPreferences("ad_events", Context.MODE_PRIVATE);
        String key = event + "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }
}
