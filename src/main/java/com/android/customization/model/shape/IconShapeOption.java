package com.android.customization.model.shape;

/** An icon shape offered in the customisation picker; "Default" is the system shape. */
public class IconShapeOption {
    public final String title;

    public IconShapeOption(String title) {
        this.title = title;
    }
}
