package com.welrovan.cmnwidgetsdk;

import android.content.Context;
import android.widget.FrameLayout;

/** The widget SDK's custom widget: a frame its child views are laid in. */
public class ComposeWidgetView extends FrameLayout {
    public ComposeWidgetView(Context context) {
        super(context);
    }

    public static final String TAG = "ComposeWidgetView";
}
