package com.tortadex.picmotion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The layer over the preview where the motion is edited. By mode a touch draws a path the picture
 * flows along (from where it goes down to where it comes up), sets a fixed point that holds the
 * picture still, or removes the mark nearest to it.
 */
public class TextureCoordinateView extends View {
    public static final int MODE_PATH = 0;
    public static final int MODE_FIXED_POINT = 1;
    public static final int MODE_REMOVE = 2;
    public int mode;
    /** The marks in the order made: a path is {x0, y0, x1, y1}, a fixed point {x, y}. */
    public final ArrayList<float[]> marks = new ArrayList<>();
    /** Marks taken back by revoke, newest last, until a new mark is made. */
    public final ArrayList<float[]> revoked = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    public TextureCoordinateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(6f);
    }

    /** Redraws the paths over a newly shown picture. */
    public void refresh() {
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mode == MODE_REMOVE) {
                removeNearest(event.getX(), event.getY());
            } else {
                marks.add(mode == MODE_PATH ? new float[]{downX, downY, event.getX(), event.getY()} : new float[]{event.getX(), event.getY()});
                revoked.clear();
            }
            invalidate();
        }
        return true;
    }

    /** Removes the mark with an end within 48 px of (x, y), the nearest one. */
    private void removeNearest(float x, float y) {
        float[] nearest = null;
        double best = 48;
        for (float[] mark : marks) {
            for (int i = 0; i < mark.length; i += 2) {
                double distance = Math.hypot(mark[i] - x, mark[i + 1] - y);
                if (distance <= best) {
                    best = distance;
                    nearest = mark;
                }
            }
        }
        marks.remove(nearest);
    }

    /** Takes back the newest mark. */
    public void revoke() {
        if (!marks.isEmpty()) {
            revoked.add(marks.remove(marks.size() - 1));
            invalidate();
        }
    }

    /** Puts back the mark revoked last. */
    public void recover() {
        if (!revoked.isEmpty()) {
            marks.add(revoked.remove(revoked.size() - 1));
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (float[] mark : marks) {
            if (mark.length == 4) {
                canvas.drawLine(mark[0], mark[1], mark[2], mark[3], paint);
            } else {
                canvas.drawCircle(mark[0], mark[1], 12f, paint);
            }
        }
    }
}
