/*
 * Blocks touches to its children while disabled: intercepting takes each gesture from them and
 * onTouchEvent consumes it.
 */
package com.jallevia.slidingmenu.lib;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** The sliding menu's menu layer; its children take touches only while enabled. */
public class CustomViewBehind extends FrameLayout {
    public boolean childrenEnabled = true;

    public CustomViewBehind(Context context) {
        super(context);
    }

    public void setChildrenEnabled(boolean enabled) {
        childrenEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // True only while disabled; when enabled, touches go to the children as usual.
        return !childrenEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !childrenEnabled;
    }
}
