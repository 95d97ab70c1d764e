package unnamed;

/** A calendar's offsets of month and year starts, and day numbers within a year. */
public interface CalendarSystem {
    int monthStartOffset(int year, int month);

    int dayOfYear(int year, int month, int dayOfMonth);

    int yearStartOffset(int year);
}
