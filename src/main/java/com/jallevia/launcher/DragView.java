package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** The image of an item being dragged, floating in the drag layer; pendingAction runs when it lands. */
public class DragView extends View {
    private final Bitmap mBitmap;
    public Runnable pendingAction;

    public DragView(Context context, Bitmap bitmap) {
        super(context);
        mBitmap = bitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(mBitmap.getWidth(), mBitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(mBitmap, 0, 0, null);
    }

    /** Runs the view's pending action once. */
    public static void runPendingAction(DragView view) {
        Runnable action = view.pendingAction;
        view.pendingAction = null;
        if (action != null) {
            action.run();
        }
    }
}
