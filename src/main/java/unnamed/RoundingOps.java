package unnamed;

/** Kotlin's roundToInt: rounds half up; NaN cannot be rounded. */
public abstract class RoundingOps {
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
