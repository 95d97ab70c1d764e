/*
 * A linear layout, horizontal by default, that holds a single icon view as its first child.
 */
package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.weather.widget.views.SVGImageView;

/** Digital clock widget with the weather icon beside the time. */
public class LiuDigtalClock7 extends LinearLayout {
    public final View weatherIconIv;

    public LiuDigtalClock7(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The icon view is created in the constructor, so the final field is set before any caller
        // can read it.
        weatherIconIv = new SVGImageView(context, null);
        addView(weatherIconIv);
    }
}
