package unnamed;

public abstract class KeyStrings {
    // Bundle keys are the field index in base 36: 5 gives "5", 36 gives "10".
    public static String forIndex(int index) {
        return Integer.toString(index, Character.MAX_RADIX);
    }
}
