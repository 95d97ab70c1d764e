package com.jallevia.launcher;

import android.content.Context;
import android.view.View;

/** The image of an item being dragged, floating in the drag layer; pendingAction runs when it lands. */
public class DragView extends View {
    public Runnable pendingAction;

    public DragView(Context context) {
        super(context);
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
