package unnamed;

// A value worked out against the size of its context.
public interface SizeValue {
    double evaluate(SizeContext context);
}
