package unnamed;

public final class ConstantOrScaledValue implements SizeValue {
    public final int mode;
    public final double value;

    public ConstantOrScaledValue(double v, int mode) {
        this.mode = mode;
        this.value = v;
    }

    // Mode 0 yields the value itself; any other mode scales it by the context size.
    @Override
    public final double evaluate(SizeContext context) {
        switch (this.mode) {
            case 0:
                return this.value;
            default:
                // For example, value 0.5 at size 200 yields 100.0. Every nonzero mode scales the
                // same way.
                return context.size * this.value;
        }
    }
}
