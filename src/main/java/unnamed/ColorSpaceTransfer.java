package unnamed;

import android.graphics.ColorSpace;

/** Applies a colour space's opto-electronic transfer (linear to encoded). */
public abstract class ColorSpaceTransfer {
    public static double apply(ColorSpace space, double value) {
        return space instanceof ColorSpace.Rgb ? ((ColorSpace.Rgb) space).getOetf().applyAsDouble(value) : value;
    }
}
