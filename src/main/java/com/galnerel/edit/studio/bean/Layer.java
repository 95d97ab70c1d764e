package com.galnerel.edit.studio.bean;

/**
 * One layer of a studio icon (the logo or the background): its size, rotation and offset, and
 * what the tab's tools add to it: a fill, a stroke, an inner and an outer shadow.
 */
public class Layer {
    public float size = 1.0f;
    public float rotation;
    public final Offset offset = new Offset();
    public final Style style = new Style();
    public final Stroke stroke = new Stroke();
    public final Shadow innerShadow = new Shadow();
    public final Shadow shadow = new Shadow();

    public void setSize(float size) {
        this.size = size;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public Offset getOffset() {
        return offset;
    }
}
