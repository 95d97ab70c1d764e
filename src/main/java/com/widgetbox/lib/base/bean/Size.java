package com.widgetbox.lib.base.bean;

/** A frame item's place and size, each a fraction of the frame's width or height. */
public final class Size {
    private final float x;
    private final float y;
    private final float width;
    private final float height;

    public Size(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
