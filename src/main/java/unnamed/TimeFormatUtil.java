package unnamed;

import java.util.Formatter;

/** media3's Util.getStringForTime: "m:ss", or "h:mm:ss" from an hour on; negative times count as 0. */
public abstract class TimeFormatUtil {
    public static String formatTime(StringBuilder builder, Formatter formatter, long timeMs) {
        long totalSeconds = (Math.max(timeMs, 0) + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        builder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }
}
