package com.jallevia.launcher.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextClock;

import unnamed.ActionClickListener;
import unnamed.ClickDispatcher4;

/** The home screen's compose widget: the time opens the clock app, the date opens the calendar. */
public class ComposeWidgetView extends LinearLayout {
    // Read by its click and image cases only to load the class first; the values are unused.
    public static final int CLASS_INIT = 0;
    public static final int sStable = 0;
    public static final int WIDGET_TYPE = 0;

    public final TextClock timeView;
    public final TextClock dateView;

    public ComposeWidgetView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.timeView = new TextClock(context);
        this.dateView = new TextClock(context);
        this.dateView.setFormat12Hour("EEEE, MMMM d");
        this.dateView.setFormat24Hour("EEEE, MMMM d");
        this.timeView.setOnClickListener(new ActionClickListener(this, 3));
        this.dateView.setOnClickListener(new ClickDispatcher4(this, 3));
        addView(this.timeView);
        addView(this.dateView);
    }
}
