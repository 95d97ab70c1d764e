package com.welrovan.select.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

/** The app picker's alphabet ruler: "#" and A to Z top to bottom, the letters of the visible apps highlighted. */
public class RulerView extends View {
    public final ArrayList<String> letters = new ArrayList<>(Arrays.asList("#", "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"));
    /** The first and last highlighted letters' indexes in letters. */
    public int firstIndex;
    public int lastIndex;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) letters.size();
        paint.setTextSize(cell * 0.8f);
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i >= firstIndex && i <= lastIndex ? Color.BLUE : Color.GRAY);
            canvas.drawText(letters.get(i), getWidth() / 2f, cell * (i + 1) - cell * 0.2f, paint);
        }
    }
}
