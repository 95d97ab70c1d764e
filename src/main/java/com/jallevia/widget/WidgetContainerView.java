/*
 * Backs a frame with a gradient drawable that takes two colours, set one at a time; each setter
 * rebuilds the colour pair from both fields, so they can be called in either order.
 */
package com.jallevia.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

/** A widget's content frame over a top-to-bottom gradient between its start and end colours. */
public class WidgetContainerView extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();
    /**
     * Both colours start at 0, which is fully transparent, so until a colour is set that end of
     * the gradient stays transparent.
     */
    private int startColor;
    private int endColor;

    public WidgetContainerView(Context context) {
        super(context);
        setBackground(background);
    }

    public void setStartColor(int color) {
        startColor = color;
        background.setColors(new int[]{startColor, endColor});
    }

    public void setEndColor(int color) {
        endColor = color;
        background.setColors(new int[]{startColor, endColor});
    }
}
