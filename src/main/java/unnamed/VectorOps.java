/*
 * Operations over three ValueVector arguments: a validity check, combining, time-based
 * interpolation and extrapolation, and a long-valued measure.
 */
package unnamed;

public interface VectorOps {
    boolean isValid();
    ValueVector combine(ValueVector first, ValueVector second, ValueVector third);
    ValueVector interpolate(long time, ValueVector first, ValueVector second, ValueVector third);
    ValueVector extrapolate(long time, ValueVector first, ValueVector second, ValueVector third);
    long measure(ValueVector first, ValueVector second, ValueVector third);
}
