/*
 * Shows a vertical column holding one hint line for drawing an unlock pattern; this class neither
 * reads nor writes the static stateFlags.
 */
package com.jallevia.launcher.locker;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** The lock pattern setup screen; stateFlags holds the launcher's lock state bits. */
public class ChooseLockPattern extends Activity {
    /**
     * Static, so it lasts as long as the process and is shared by every instance.
     */
    public static int stateFlags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayoutWithDefaultTouchRecepient root = new LinearLayoutWithDefaultTouchRecepient(this);
        TextView hint = new TextView(this);
        hint.setText("Draw an unlock pattern");
        root.addView(hint);
        setContentView(root);
    }
}
