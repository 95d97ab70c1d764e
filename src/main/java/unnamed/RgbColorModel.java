package unnamed;

/** Compose's Rgb colour space as its clamped transfer function sees it: the raw function and the component range. */
public final class RgbColorModel {
    public final DoubleOperator transferFunction;
    public final double minValue;
    public final double maxValue;

    public RgbColorModel(DoubleOperator transferFunction, double minValue, double maxValue) {
        this.transferFunction = transferFunction;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
