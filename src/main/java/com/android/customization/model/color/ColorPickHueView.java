/*
 * Paints a full horizontal hue spectrum at saturation sat and full brightness; setSat only stores
 * the value, which takes effect on the next draw.
 */
package com.android.customization.model.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

/** The hue bar, drawn at the current saturation. */
public class ColorPickHueView extends View {
    private final Paint paint = new Paint();
    public float sat = 1f;

    public ColorPickHueView(Context context) {
        super(context);
    }

    public void setSat(float sat) {
        this.sat = sat;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] colors = new int[7];
        for (int i = 0; i < colors.length; i++) {
            // Seven stops at 0, 60, …, 360 degrees; the last repeats red, so the bar ends on the
            // colour it starts with.
            colors[i] = Color.HSVToColor(new float[]{i * 60f, sat, 1f});
        }
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, colors, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
