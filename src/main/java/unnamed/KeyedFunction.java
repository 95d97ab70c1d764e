package unnamed;

/** Counts the weeks to a date (epoch millis) in the calendar passed as source. */
public interface KeyedFunction {
    Integer computeWeeks(Long date, Object source);
}
