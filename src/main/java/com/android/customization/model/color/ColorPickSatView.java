/*
 * Paints a square for the hue in hsv[0]: white-to-hue across, multiplied by white-to-black
 * downward, so the top-left is white, the top-right the pure hue and the bottom edge black. Only
 * the hue is used when drawing.
 */
package com.android.customization.model.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.view.View;

/** The saturation/value square of the current hue. */
public class ColorPickSatView extends View {
    private final Paint paint = new Paint();
    public final float[] hsv = {0f, 1f, 1f};

    public ColorPickSatView(Context context) {
        super(context);
    }

    public void setHsv(float[] hsv) {
        // Copies the first three entries, so the caller's array may change afterwards without
        // effect here; a shorter array throws.
        System.arraycopy(hsv, 0, this.hsv, 0, 3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int hue = Color.HSVToColor(new float[]{hsv[0], 1f, 1f});
        Shader sat = new LinearGradient(0, 0, getWidth(), 0, Color.WHITE, hue, Shader.TileMode.CLAMP);
        Shader val = new LinearGradient(0, 0, 0, getHeight(), Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        paint.setShader(new ComposeShader(val, sat, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
