package unnamed;

/** Compose's pointer change tests. */
public final class PointerUtils {
    private PointerUtils() {
    }

    /** A press that began with this event and was not consumed. */
    public static boolean changedToDown(PointerChange change) {
        return !change.isConsumed() && !change.previousPressed && change.pressed;
    }

    /** How far the pointer moved; zero for a consumed change unless ignoreConsumed. */
    public static long positionChange(PointerChange change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.isConsumed()) {
            return 0L;
        }
        return Offsets.of(PackedSize.getWidth(change.position) - PackedSize.getWidth(change.previousPosition),
                PackedSize.getHeight(change.position) - PackedSize.getHeight(change.previousPosition));
    }
}
