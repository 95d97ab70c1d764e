package unnamed;

/** Compose ui-graphics' DrawScope default-argument bridges. */
public final class DrawHelper {
    /** flags marks which arguments took their defaults (alpha 1, no colour filter, SrcOver). */
    public static void drawRoundRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, DrawStyle style, int flags) {
        scope.drawRoundRect(color, topLeft, size, cornerRadius, style);
    }
}
