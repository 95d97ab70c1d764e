/*
 * Keeps one background gradient for each drawer and always hands out that same object, so the
 * sliders' setters change the drawer's own state in place rather than a copy.
 */
package unnamed;

import java.util.Arrays;

/** The icon studio's background: the gradient its sliders edit. */
public class BackgroundDrawer {
    private final Gradient gradient = new Gradient();

    public Gradient getGradient() {
        return gradient;
    }

    /** A gradient: two start points (-0.5..0.5), radius, angle in degrees and offsets (-0.5..0.5). */
    public static final class Gradient {
        /**
         * Starts as two zeros; the getter returns this array itself and the setter keeps the
         * caller's array, so later writes to either array show up here.
         */
        private float[] startPoints = new float[2];
        private float radius;
        private float angle;
        private float offsetX;
        private float offsetY;

        public float[] getStartPoints() {
            return startPoints;
        }

        public void setStartPoints(float[] startPoints) {
            this.startPoints = startPoints;
        }

        public void setRadius(float radius) {
            this.radius = radius;
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }

        public void setOffsetX(float offsetX) {
            this.offsetX = offsetX;
        }

        public void setOffsetY(float offsetY) {
            this.offsetY = offsetY;
        }

        @Override
        public String toString() {
            // Arrays.toString prints the start points' contents, such as [0.0, 0.0], rather than
            // the array's identity.
            return "Gradient(startPoints=" + Arrays.toString(startPoints) + ", radius=" + radius + ", angle=" + angle
                    + ", offsetX=" + offsetX + ", offsetY=" + offsetY + ")";
        }
    }
}
