package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/** The layer over the home screen that dragged views and folders float in; it keeps the system bar insets. */
public class DragLayer extends FrameLayout {
    private final Rect insets = new Rect();

    public DragLayer(Context context) {
        super(context);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        Insets bars = windowInsets.getInsets(WindowInsets.Type.systemBars());
        insets.set(bars.left, bars.top, bars.right, bars.bottom);
        return super.onApplyWindowInsets(windowInsets);
    }

    public Rect getInsets() {
        return insets;
    }
}
