package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.model.x.launcher.R;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Kotlin's Intrinsics and kotlinx's system-property helpers under one name. */
public abstract class Objects2 {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The property as a long, or def when unset; a value that is no number or out of range throws. */
    public static long readLongProperty(String name, long def, long min, long max) {
        String value = System.getProperty(name);
        if (value == null) {
            return def;
        }
        Long parsed = StringsKt.toLongOrNull(value);
        if (parsed == null) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    /** The defaults mask (12) leaves both bounds at their defaults, 1..Int.MAX_VALUE. */
    public static int systemPropInt(int def, int defaultsMask, String name) {
        return (int) readLongProperty(name, def, 1, Integer.MAX_VALUE);
    }

    /** Timber's w(): a warning under the tag last set on FreeStylePrefs.shared. */
    public static void warn() {
        FreeStylePrefs.shared.warn("warning");
    }

    /** Kotlin's compareValues: a null sorts before any value. */
    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** Kotlin's lateinit check: the property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** How many icon colour schemes may be selected at once. */
    public static int getMaxSelection(Context context) {
        return context.getResources().getInteger(R.integer.icon_color_scheme_multi_size);
    }

    /** Posts the bundle's values as a form to url; an error status is an IOException. */
    public static void postBundle(Bundle bundle, String url) throws IOException {
        StringBuilder form = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(bundle.get(key)), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
        } finally {
            connection.disconnect();
        }
    }
}
