package unnamed;

/**
 * The style of one icon studio layer, as its sliders set it: offset (fractions of the icon size),
 * scale, opacity (0..100), rotation and gradient angle (degrees), gradient radius, and the fill's style.
 */
public final class LayerStyle {
    /** A shift in fractions of the icon size. */
    public static final class Offset {
        private float dx;
        private float dy;

        public float getDx() {
            return dx;
        }

        public void setDx(float dx) {
            this.dx = dx;
        }

        public float getDy() {
            return dy;
        }

        public void setDy(float dy) {
            this.dy = dy;
        }
    }

    private final Offset offset = new Offset();
    private float scale = 1.0f;
    private float opacity = 100.0f;
    private float rotation;
    private float angle;
    private float radius;
    private LayerStyle fill;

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

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public LayerStyle getFill() {
        if (fill == null) {
            fill = new LayerStyle();
        }
        return fill;
    }
}
