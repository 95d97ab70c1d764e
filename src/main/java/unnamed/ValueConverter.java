/*
 * Single-method contract turning a ValueSource into an arbitrary object.
 */
package unnamed;

public interface ValueConverter {
    Object convert(ValueSource source);
}
