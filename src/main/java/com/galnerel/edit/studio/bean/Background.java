package com.galnerel.edit.studio.bean;

/** The icon's background layer: its colour, size, rotation and offset. */
public final class Background {
    public ColorInfo color = new ColorInfo();
    public float size = 1.0f;
    public float rotation;
    public final Offset offset = new Offset();

    public void setSize(float size) {
        this.size = size;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public Offset getOffset() {
        return offset;
    }

    @Override
    public String toString() {
        return "Background(color=" + color + ", size=" + size + ", rotation=" + rotation + ", offset=" + offset + ")";
    }
}
