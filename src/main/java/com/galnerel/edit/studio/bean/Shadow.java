/*
 * Holds one shadow's settings as public fields. Each getter and setter reads or writes its field
 * directly, with no range check. angle has a setter but no getter. getColor returns the ColorInfo
 * object itself, so changing its colours or opacity changes this shadow.
 */
package com.galnerel.edit.studio.bean;

/** A layer's shadow: on/off, inside the stroke or not, colour, offset, opacity, radius, angle. */
public final class Shadow {
    public boolean enabled;
    public boolean inStroke;
    public ColorInfo color = new ColorInfo();
    public float offsetX;
    public float offsetY;
    /**
     * A new shadow starts switched off, with no offset or angle, at opacity 50 and radius 10.
     */
    public float opacity = 50.0f;
    public float radius = 10.0f;
    public float angle;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getInStroke() {
        return inStroke;
    }

    public void setInStroke(boolean inStroke) {
        this.inStroke = inStroke;
    }

    public ColorInfo getColor() {
        return color;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
