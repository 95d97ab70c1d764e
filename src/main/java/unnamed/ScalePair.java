/*
 * Holds a mutable pair of horizontal and vertical scale factors. The no-argument constructor gives
 * 1.0 on both, which toString prints as "1.0x1.0".
 */
package unnamed;

public final class ScalePair {
    public float scaleX;
    public float scaleY;

    public ScalePair() {
        this(1.0f, 1.0f);
    }

    public ScalePair(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        return this.scaleX + "x" + this.scaleY;
    }
}
