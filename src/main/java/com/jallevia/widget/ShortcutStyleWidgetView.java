package com.jallevia.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The base of the launcher's own widgets that sit in one cell like an app icon; the home screen
 * tidies them along with the icons.
 */
public class ShortcutStyleWidgetView extends FrameLayout {
    public ShortcutStyleWidgetView(Context context) {
        super(context);
    }
}
