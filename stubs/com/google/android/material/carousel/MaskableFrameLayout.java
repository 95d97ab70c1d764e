// Stand-in for Material Components' MaskableFrameLayout: a carousel item whose children are drawn
// clipped to its mask.
package com.google.android.material.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.widget.FrameLayout;

import unnamed.BinderHolder;

public class MaskableFrameLayout extends FrameLayout {
    /** The visible part; empty shows the whole item. */
    public final RectF maskRect = new RectF();

    public MaskableFrameLayout(Context context) {
        super(context);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        if (!maskRect.isEmpty()) {
            canvas.clipRect(maskRect);
        }
        new BinderHolder(this, 10).run(canvas);
        canvas.restore();
    }

    /** Draws the children (the clip is already set). */
    public static void b(MaskableFrameLayout layout, Canvas canvas) {
        layout.drawChildren(canvas);
    }

    private void drawChildren(Canvas canvas) {
        super.dispatchDraw(canvas);
    }
}
