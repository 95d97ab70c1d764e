package com.jallevia.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jallevia.launcher.IconCache;
import com.jallevia.launcher.compat.UserHandleCompat;

/**
 * Base of the launcher's own widgets: init builds the widget's views when it is made; app icons
 * in it (image views tagged with the app's intent) follow the icon theme.
 */
public abstract class OSBasicWidget extends FrameLayout {

    public OSBasicWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** Builds the widget's views; the base clips them to the widget's bounds. */
    public void init() {
        setClipChildren(true);
        mWidgetContainer = new WidgetContainerView(getContext());
        addView(mWidgetContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The widget's name in the widget list. */
    public abstract String getTitle();

    /** Draws the app icons in the widget again from cache. */
    public void updateIconColor(IconCache cache) {
        if (cache != null) {
            updateIcons(this, cache);
        }
    }

    private static void updateIcons(ViewGroup group, IconCache cache) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ImageView && child.getTag() instanceof Intent) {
                ((ImageView) child).setImageBitmap(cache.getIcon((Intent) child.getTag(), UserHandleCompat.myUserHandle()));
            } else if (child instanceof ViewGroup) {
                updateIcons((ViewGroup) child, cache);
            }
        }
    }

    /** The frame the widget's views are inflated into. */
    public WidgetContainerView mWidgetContainer;

    /** Stops the widget's per-second updates while it is off screen. */
    public abstract void removeSecondUpdate();
}
