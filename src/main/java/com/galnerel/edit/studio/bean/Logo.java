package com.galnerel.edit.studio.bean;

/** The logo layer: besides a layer's tools, a long shadow and a blurred copy behind it. */
public final class Logo extends Layer {
    public final Shadow longShadow = new Shadow();
    public final Blur blur = new Blur();

    @Override
    public String toString() {
        return "Logo(size=" + size + ", rotation=" + rotation + ", offset=" + offset + ")";
    }
}
