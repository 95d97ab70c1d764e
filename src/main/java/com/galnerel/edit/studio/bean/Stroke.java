package com.galnerel.edit.studio.bean;

/** A layer's stroke: its width as a fraction of the icon size, and its fill. */
public final class Stroke {
    public float width;
    public final ColorInfo fill = new ColorInfo();

    public void setWidth(float width) {
        this.width = width;
    }
}
