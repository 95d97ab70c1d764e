package com.android.customization.model.stroke;

/** The icon outline: whether icons get one, its colour, or a colour fitted to each icon. */
public class IconStrokeOption {
    public boolean strokeShape;
    public int strokeColor;
    public boolean autoFitColor;
}
