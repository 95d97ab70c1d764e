package com.galnerel.edit.studio.bean;

import java.util.ArrayList;

/** A fill: one colour, or a gradient of colours at an angle, with an opacity of 0..100. */
public final class ColorInfo {
    public ArrayList<Integer> colors = new ArrayList<>();
    public float angle;
    public float opacity = 100.0f;

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    @Override
    public String toString() {
        return "ColorInfo(colors=" + colors + ", angle=" + angle + ", opacity=" + opacity + ")";
    }
}
