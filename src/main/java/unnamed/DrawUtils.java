package unnamed;

import android.graphics.Paint;

/** DrawScope.drawCircle with its defaults, picked by mask as Kotlin passes them. */
public final class DrawUtils {
    private DrawUtils() {
    }

    /** Mask bit 4: centred in the scope; the other defaults are an opaque fill. */
    public static void drawCircle(DrawingScope scope, long color, float radius, long center, int mask) {
        if ((mask & 4) != 0) {
            long size = scope.getSize();
            center = Offsets.of(PackedSize.getWidth(size) / 2, PackedSize.getHeight(size) / 2);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValues.toArgb(color));
        scope.drawParams.context.getCanvas().canvas.drawCircle(PackedSize.getWidth(center), PackedSize.getHeight(center), radius, paint);
    }
}
