// Stand-in for Material Components' NavigationView: a drawer panel whose content is drawn clipped
// to its shape (a rectangle here).
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

import unnamed.BinderHolder;

public class NavigationView extends FrameLayout {
    public NavigationView(Context context) {
        super(context);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        new BinderHolder(this, 11).run(canvas);
        canvas.restore();
    }

    /** Draws the content (the shape's clip is already set). */
    public static void a(NavigationView view, Canvas canvas) {
        view.drawContent(canvas);
    }

    private void drawContent(Canvas canvas) {
        super.dispatchDraw(canvas);
    }
}
