package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** An app icon with its label below it. */
public class BubbleTextView extends TextView {
    public BubbleTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        setTextColor(Color.WHITE);
        setMaxLines(1);
    }

    public void setBadgeCount(int count) {
        ((ShortcutInfo) getTag()).badgeCount = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBadge(canvas, this, ((ShortcutInfo) getTag()).badgeCount);
    }

    /** A red dot with the count at the view's top-right; nothing for 0. */
    static void drawBadge(Canvas canvas, View view, int count) {
        if (count <= 0) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float radius = view.getWidth() / 8f;
        float x = view.getWidth() - radius;
        paint.setColor(Color.RED);
        canvas.drawCircle(x, radius, radius, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(radius * 1.2f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(count > 99 ? "99+" : String.valueOf(count), x, radius * 1.4f, paint);
    }

    public void applyFromShortcutInfo(ShortcutInfo info) {
        setCompoundDrawablesWithIntrinsicBounds(null, info.icon, null, null);
        setText(info.title);
        setTag(info);
    }
}
