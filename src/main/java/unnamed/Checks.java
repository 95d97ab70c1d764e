package unnamed;

/** Shared check helpers. */
public abstract class Checks {
    /** Reading a lateinit property before it is set. */
    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    /** The text's non-blank lines, trimmed, in order. */
    public static java.util.ArrayList<String> parseLines(String text) {
        java.util.ArrayList<String> lines = new java.util.ArrayList<>();
        for (String line : text.split("\\r?\\n")) {
            if (!line.trim().isEmpty()) {
                lines.add(line.trim());
            }
        }
        return lines;
    }

    /** Compose ui's lerp: start at fraction 0, stop at 1. */
    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }
}
