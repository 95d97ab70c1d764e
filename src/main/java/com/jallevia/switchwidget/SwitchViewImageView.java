/*
 * An ImageView subclass that serves as the icon of a switch cell and adds no behaviour of its own.
 */
package com.jallevia.switchwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The icon of one quick-setting switch. */
public class SwitchViewImageView extends ImageView {
    public SwitchViewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
