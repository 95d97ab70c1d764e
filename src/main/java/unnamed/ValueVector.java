package unnamed;

// A vector of animated values.
public abstract class ValueVector {
}
