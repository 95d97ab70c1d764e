package unnamed;

/** Compose's default friction for fling decay. */
public abstract class CalculatorDefaults {
    public static final float DEFAULT_VALUE = 0.015f;
}
