package unnamed;

/** Compose's TextRange packed in a long: start in the high 32 bits, end in the low 32. */
public abstract class TextRanges {
    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
