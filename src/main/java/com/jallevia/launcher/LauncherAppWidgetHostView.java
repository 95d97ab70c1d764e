package com.jallevia.launcher;

import android.appwidget.AppWidgetHostView;
import android.content.Context;

/** The view of an app widget on a page; the launcher's own widgets sit in it as its second child. */
public class LauncherAppWidgetHostView extends AppWidgetHostView {
    public LauncherAppWidgetHostView(Context context) {
        super(context);
    }
}
