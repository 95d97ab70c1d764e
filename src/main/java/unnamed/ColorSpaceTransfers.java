package unnamed;

import android.graphics.ColorSpace;

/** Transfer functions of framework colour spaces, as Compose wraps them. */
public final class ColorSpaceTransfers {
    private ColorSpaceTransfers() {
    }

    /** The electro-optical transfer of an RGB space: encoded value to linear. */
    public static double applyTransfer(ColorSpace space, double x) {
        return ((ColorSpace.Rgb) space).getEotf().applyAsDouble(x);
    }
}
