/*
 * Holds one view to show in the row's widget_frame. setWidgetLayout stores it and calls
 * notifyChanged so the row is bound again, and onBindView then moves the view into the frame. With
 * no frame or no view, the row binds as a plain Preference.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** A settings row that shows a view, such as a preview image, at its end. */
public class WidgetPreviewPreference extends Preference {
    private View mWidget;

    public WidgetPreviewPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWidgetLayout(View widget) {
        mWidget = widget;
        notifyChanged();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        ViewGroup frame = view.findViewById(android.R.id.widget_frame);
        if (frame != null && mWidget != null) {
            // A view can have only one parent. Across rebinds the same view is first detached from
            // its former frame, since addView throws IllegalStateException for a view that still
            // has a parent.
            if (mWidget.getParent() != null) {
                ((ViewGroup) mWidget.getParent()).removeView(mWidget);
            }
            frame.removeAllViews();
            frame.addView(mWidget);
            // The frame is made visible explicitly in case it was hidden.
            frame.setVisibility(View.VISIBLE);
        }
    }
}
