package com.android.customization.model.color;

/**
 * One colour choice of the colour section, shown by its preview colour.
 */
public class ColorOption {
    public final int previewColor;

    public ColorOption(int previewColor) {
        this.previewColor = previewColor;
    }
}
