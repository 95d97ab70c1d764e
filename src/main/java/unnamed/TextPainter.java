package unnamed;

import android.graphics.Paint;

// The paint that text is drawn and measured with.
public final class TextPainter {
    public final Paint paint = new Paint();
}
