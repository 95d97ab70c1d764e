package com.galnerel.edit.studio.bean;

/** A shift of a layer, as fractions of the icon size. */
public final class Offset {
    public float dx;
    public float dy;

    public void setDx(float dx) {
        this.dx = dx;
    }

    public void setDy(float dy) {
        this.dy = dy;
    }

    @Override
    public String toString() {
        return "Offset(dx=" + dx + ", dy=" + dy + ")";
    }
}
