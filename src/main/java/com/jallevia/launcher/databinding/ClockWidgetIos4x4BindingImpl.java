/*
 * Builds the four-dial clock widget in code rather than from a layout: a horizontal row of four
 * equally weighted frames, each holding three bar views. The bars are then exposed as named fields
 * per dial and hand.
 */
package com.jallevia.launcher.databinding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** The iOS-style 4x4 world clock widget: four analog dials side by side, each with three hands. */
public final class ClockWidgetIos4x4BindingImpl {
    public final LinearLayout root;
    public final View clockHour1, clockMinute1, clockSecond1;
    public final View clockHour2, clockMinute2, clockSecond2;
    public final View clockHour3, clockMinute3, clockSecond3;
    public final View clockHour4, clockMinute4, clockSecond4;

    public ClockWidgetIos4x4BindingImpl(Context context) {
        root = new LinearLayout(context);
        // hands[dial][hand] runs dial 0 to 3, then hand 0 hour, 1 minute, 2 second; the field
        // assignments below rely on this order.
        View[][] hands = new View[4][3];
        for (View[] dial : hands) {
            FrameLayout face = new FrameLayout(context);
            for (int i = 0; i < 3; i++) {
                dial[i] = new View(context);
                // Hands are thin bars pivoting at the dial's centre.
                dial[i].setBackgroundColor(i == 2 ? 0xFFFF9500 : 0xFF000000);
                // Each bar starts 4 px wide and 0 tall, so it draws nothing until its layout
                // params are changed.
                face.addView(dial[i], new FrameLayout.LayoutParams(4, 0));
            }
            // Width 0 with weight 1 splits the row's width evenly among the four faces.
            root.addView(face, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        }
        clockHour1 = hands[0][0]; clockMinute1 = hands[0][1]; clockSecond1 = hands[0][2];
        clockHour2 = hands[1][0]; clockMinute2 = hands[1][1]; clockSecond2 = hands[1][2];
        clockHour3 = hands[2][0]; clockMinute3 = hands[2][1]; clockSecond3 = hands[2][2];
        clockHour4 = hands[3][0]; clockMinute4 = hands[3][1]; clockSecond4 = hands[3][2];
    }
}
