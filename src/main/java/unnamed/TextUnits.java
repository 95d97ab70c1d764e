package unnamed;

/** Compose TextUnit packing: the unit type in bits 32..39, the float value in the low 32 bits. */
public final class TextUnits {
    public static long getType(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    public static float getValue(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
