package com.galnerel.edit.studio.bean;

/** A layer's look: its fill. */
public final class Style {
    public ColorInfo fill = new ColorInfo();

    public ColorInfo getFill() {
        return fill;
    }
}
