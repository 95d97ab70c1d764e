// Stand-in for Material Components' MaterialShapeDrawable: a filled rounded rectangle.
package com.google.android.material.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float cornerSize;

    public MaterialShapeDrawable(ShapeAppearanceModel model) {
        this.cornerSize = model.cornerSize;
    }

    public void setCornerSize(AbsoluteCornerSize size) {
        this.cornerSize = size.size;
        invalidateSelf();
    }

    public void setFillColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Only a filled rounded rectangle with one radius is drawn, with no stroke, shadow or
        // per-corner shapes as Material Components draws.
        canvas.drawRoundRect(new RectF(getBounds()), cornerSize, cornerSize, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void setCornerSize(float size) {
        setCornerSize(new AbsoluteCornerSize(size));
    }
}
