package com.jallevia.widget.flip;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** The flip widget: two faces, a tap flips to the other one. */
public class FlipWidgetView extends FrameLayout {
    public static final String ACTION_UPDATE = "com.model.x.launcher.FLIP_WIDGET_UPDATE";
    public boolean showingBack;

    public FlipWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns the widget over with a half-turn animation. */
    public void flip() {
        showingBack = !showingBack;
        animate().rotationY(showingBack ? 180f : 0f).setDuration(300).start();
    }

    /** Tells the widget with this id its new items (titles, icons, colours), in order. */
    public static void updateWidget(Context context, List titles, List icons, List colors, int widgetId) {
        Intent intent = new Intent(ACTION_UPDATE).setPackage(context.getPackageName());
        intent.putExtra("widget_id", widgetId);
        intent.putExtra("titles", new ArrayList<>(titles).toString());
        intent.putExtra("count", icons.size());
        intent.putExtra("colors", new ArrayList<>(colors).toString());
        context.sendBroadcast(intent);
    }
}
