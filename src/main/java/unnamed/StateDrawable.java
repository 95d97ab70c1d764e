/*
 * Draws one of two wrapped drawables, chosen by active, at this drawable's own bounds. update only
 * stores the flag, so callers must invalidate for the change to show. Alpha and colour filter go
 * to both children, so switching between them keeps the same look.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A drawable with an on/off look; update sets the state drawn next. */
public final class StateDrawable extends Drawable {
    private final Drawable on;
    private final Drawable off;
    public boolean active;

    public StateDrawable(Drawable on, Drawable off) {
        this.on = on;
        this.off = off;
    }

    public void update(boolean active) {
        this.active = active;
    }

    @Override
    public void draw(Canvas canvas) {
        // Bounds are copied on each draw, so the shown child always matches the current bounds.
        Drawable current = active ? on : off;
        current.setBounds(getBounds());
        current.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        on.setAlpha(alpha);
        off.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        on.setColorFilter(colorFilter);
        off.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
