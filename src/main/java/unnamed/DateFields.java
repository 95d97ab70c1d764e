/*
 * Converts epoch milliseconds to a calendar date in UTC and reads the year, month or day from it.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

/** Fields of a date given as UTC epoch millis; month runs 1-12. */
public abstract class DateFields {
    /**
     * The Long is unboxed, so null throws NullPointerException. For example, 0 gives 1970-01-01,
     * so year 1970, month 1, day 1.
     */
    private static LocalDate toDate(Long date) {
        return Instant.ofEpochMilli(date).atZone(ZoneOffset.UTC).toLocalDate();
    }

    public static int year(Long date) {
        return toDate(date).getYear();
    }

    public static int month(Long date) {
        return toDate(date).getMonthValue();
    }

    public static int dayOfMonth(Long date) {
        return toDate(date).getDayOfMonth();
    }
}
