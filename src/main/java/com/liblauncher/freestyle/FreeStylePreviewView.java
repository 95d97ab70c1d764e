package com.liblauncher.freestyle;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.AppDrawerController;

/** Preview of the free-style widget with the chosen shape template and icon size. */
public class FreeStylePreviewView extends FrameLayout {
    public AppDrawerController template;
    public float iconSizeScale = 1.0f;

    public FreeStylePreviewView(Context context) {
        super(context);
    }

    public void setIconSizeScale(float scale) {
        iconSizeScale = scale;
        invalidate();
    }

    public void setShapeTempalte(AppDrawerController template) {
        this.template = template;
        requestLayout();
        invalidate();
    }
}
