package com.galnerel.edit.studio.bean;

/** The icon's background layer: its colour, and a layer's size, rotation, offset and tools. */
public final class Background extends Layer {
    public ColorInfo color = new ColorInfo();

    @Override
    public String toString() {
        return "Background(color=" + color + ", size=" + size + ", rotation=" + rotation + ", offset=" + offset + ")";
    }
}
