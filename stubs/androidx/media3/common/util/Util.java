// Stand-in for media3 common's Util (androidx.media3, not served): time formatting, display locale and codec string splitting.
package androidx.media3.common.util;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Formatter;
import java.util.Locale;

public final class Util {
    /** "m:ss", or "h:mm:ss" from an hour on; negative times count as 0. */
    public static String getStringForTime(StringBuilder builder, Formatter formatter, long timeMs) {
        long totalSeconds = (Math.max(timeMs, 0) + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        builder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /** The locale names are shown in: the system's first locale. */
    public static Locale getDefaultDisplayLocale() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /** Splits an RFC 6381 codecs string ("avc1.64001F, mp4a.40.2") into its trimmed entries. */
    public static String[] splitCodecs(String codecs) {
        if (TextUtils.isEmpty(codecs)) {
            return new String[0];
        }
        return codecs.trim().split("(\\s*,\\s*)", -1);
    }
}
