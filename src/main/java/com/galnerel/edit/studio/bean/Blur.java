package com.galnerel.edit.studio.bean;

/** A blurred copy of the logo behind it: size, offset and angle. */
public final class Blur {
    public float size = 1.0f;
    public float offsetX;
    public float offsetY;
    public float angle;

    public void setSize(float size) {
        this.size = size;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
