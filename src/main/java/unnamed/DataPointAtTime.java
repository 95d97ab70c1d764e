/*
 * Holds a float sample with its timestamp and gives it value-based equality, hashing and a
 * readable toString.
 */
package unnamed;

public final class DataPointAtTime {
    public float dataPoint;
    public long time;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime other2 = (DataPointAtTime) other;
        if (this.time != other2.time) {
            return false;
        }
        // Float.compare, rather than ==, makes NaN equal to itself and 0.0f differ from -0.0f,
        // which matches the floatToIntBits used in hashCode.
        return Float.compare(this.dataPoint, other2.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        long time = this.time;
        return Float.floatToIntBits(this.dataPoint) + (int) (time ^ time >>> 32) * 31;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(
                new StringBuilder("DataPointAtTime(time=").append(this.time).append(", dataPoint="),
                this.dataPoint, ')');
    }
}
