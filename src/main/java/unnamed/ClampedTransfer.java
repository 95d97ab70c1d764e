package unnamed;

/** A transfer function defined only on [min, max]; inputs are clamped to it first. */
public final class ClampedTransfer {
    public final ValueTransform function;
    public final double min;
    public final double max;

    public ClampedTransfer(ValueTransform function, double min, double max) {
        this.function = function;
        this.min = min;
        this.max = max;
    }
}
