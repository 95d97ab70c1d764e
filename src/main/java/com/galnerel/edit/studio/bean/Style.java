package com.galnerel.edit.studio.bean;

/** A layer's look: fill, offset, scale, opacity (0..100), rotation and gradient angle. */
public final class Style {
    public ColorInfo fill = new ColorInfo();
    public final Offset offset = new Offset();
    public float scale = 1.0f;
    public float opacity = 100.0f;
    public float rotation;
    public float angle;

    public ColorInfo getFill() {
        return fill;
    }

    public Offset getOffset() {
        return offset;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
