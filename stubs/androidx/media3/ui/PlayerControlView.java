// Stand-in for media3 UI's PlayerControlView (androidx.media3, not served): the controls' frame.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Formatter;
import java.util.Locale;

import unnamed.ClickHandler;
import unnamed.Pager;
import unnamed.TaskRunnable3;
import unnamed.TimeBarView;
import unnamed.TrackAdapter;

public class PlayerControlView extends FrameLayout {
    /** The playback-speed list: the speeds offered, one row each. */
    public final Pager g;
    /** The settings popup that shows the speed list. */
    public final PopupWindow j;

    public PlayerControlView(Context context) {
        super(context);
        float[] speeds = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
        g = new Pager(this, speeds);
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < speeds.length; i++) {
            TextView row = new TextView(context);
            row.setText(speeds[i] + "x");
            row.setOnClickListener(new ClickHandler(g, i, 1));
            rows.addView(row);
        }
        j = new PopupWindow(rows, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
    }

    /** Sets the player's speed: the project attaches no player, so there is none to set. */
    public static void a(PlayerControlView view, float speed) {
    }

    /** The time bar, and the buffer and formatter the position text is built with. */
    public TimeBarView A;
    public final StringBuilder B = new StringBuilder();
    public final Formatter C = new Formatter(B, Locale.getDefault());
    /** The position text, the settings anchor, and whether the controls are attached to a window, scrubbing, full screen. */
    public TextView z;
    public View w = this;
    public boolean R_2;
    public boolean V;
    public boolean Q;
    /** Whether the controls are visible. */
    public boolean g() {
        return getVisibility() == VISIBLE;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        R_2 = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        R_2 = false;
    }

    /** Switches full screen on or off. */
    public void j(boolean fullScreen) {
        Q = fullScreen;
        setSystemUiVisibility(fullScreen ? View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION : 0);
    }

    /** Opens the settings popup for a list, anchored at anchor. */
    public void d(Object list, View anchor) {
        j.showAsDropDown(anchor);
    }

    /** The progress update: on visible, attached controls it shows position zero, as no player is attached, and stops. */
    public final TaskRunnable3 E = new TaskRunnable3(this, 11);
    /** The audio-track list the settings popup's second row opens. */
    public final TrackAdapter i = new TrackAdapter();
}
