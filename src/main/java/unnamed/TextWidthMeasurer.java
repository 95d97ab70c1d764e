/*
 * Adds up the width of each text piece passed to onText, measured with the host painter's Paint.
 * textWidth starts at zero and is never reset here, so one instance sums one run of calls.
 */
package unnamed;

import android.graphics.Paint;

public final class TextWidthMeasurer extends FreeStylePrefs {
    public final TextDrawer host;
    public float textWidth;

    public TextWidthMeasurer(TextDrawer host) {
        this.host = host;
        this.textWidth = 0.0f;
    }

    @Override
    public final void onText(String text) {
        float width = this.textWidth;
        Paint paint = ((TextPainter) this.host.painter).paint;
        float measureText = paint.measureText(text);
        this.textWidth = width + measureText;
    }
}
