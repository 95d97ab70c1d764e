/*
 * A LinearLayout that makes itself vertical when built, so ChooseLockPattern's children stack top
 * to bottom.
 */
package com.jallevia.launcher.locker;

import android.content.Context;
import android.widget.LinearLayout;

/** The lock pattern screen's column. */
public class LinearLayoutWithDefaultTouchRecepient extends LinearLayout {
    public LinearLayoutWithDefaultTouchRecepient(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
