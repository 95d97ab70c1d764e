// Stand-in for media3 common's Util (androidx.media3, not served): its time formatting.
package androidx.media3.common.util;

import java.util.Formatter;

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
}
