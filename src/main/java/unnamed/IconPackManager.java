package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.ArrayList;

/**
 * The icon pack in use: its package (packName, "s_s" for the built-in one), loaded on a worker and
 * reported on the main thread.
 */
public final class IconPackManager {
    public static String packName = "s_s";
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public IconPackManager(Context context) {
        this.context = context;
    }

    /** The icon pack chosen in the settings, or "" when none is. */
    public String getDefaultPackageName() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getString("pref_icon_pack", "");
    }

    /** Makes packageName the pack in use and reports it on the main thread. */
    public void loadIconPack(String packageName, LoadCallback callback) {
        packName = packageName;
        ViewHolderBinder loaded = new ViewHolderBinder();
        loaded.binder = packageName;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onLoaded(loaded);
            }
        });
    }

    /** Without pack options, the delegate gets the built-in (empty) option list. */
    public void applyDefaults(TypedDelegate delegate) {
        this.handler.post(new TaskRunnable5(23, delegate, new ArrayList()));
    }
}
