/*
 * A float vector whose length is fixed once, when it is constructed.
 */
package unnamed;

/** Compose's AnimationVector: a fixed number of float components. */
public final class AnimVector extends ValueVector {
    public final float[] values;

    public AnimVector(int size) {
        // Components start at zero; get and set throw outside 0 to size minus 1.
        this.values = new float[size];
    }

    public int size() {
        return this.values.length;
    }

    public float get(int index) {
        return this.values[index];
    }

    public void set(int index, float value) {
        this.values[index] = value;
    }
}
