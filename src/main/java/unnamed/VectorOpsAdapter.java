package unnamed;

/**
 * Compose's VectorizedFloatAnimationSpec: animates each component of a vector with its own float
 * spec (an IndexedSpecs) or one shared spec (an AnimatorHolder). The vectors are value, target
 * and velocity; kind is the merged tag.
 */
public final class VectorOpsAdapter {
    public final Object specs;
    public final int kind;

    public VectorOpsAdapter(Object specs, int kind) {
        this.specs = specs;
        this.kind = kind;
    }

    private FloatSpring spec(int index) {
        return this.specs instanceof IndexedSpecs ? ((IndexedSpecs) this.specs).get(index) : ((AnimatorHolder) this.specs).spring;
    }

    /** The vector after time nanoseconds. */
    public ValueVector interpolate(long time, ValueVector initial, ValueVector target, ValueVector velocity) {
        AnimVector from = (AnimVector) initial;
        AnimVector result = new AnimVector(from.size());
        for (int i = 0; i < from.size(); i++) {
            result.set(i, spec(i).getValue(time, from.get(i), ((AnimVector) target).get(i), ((AnimVector) velocity).get(i)));
        }
        return result;
    }

    /** The velocity after time nanoseconds, by a 1 ms difference. */
    public ValueVector extrapolate(long time, ValueVector initial, ValueVector target, ValueVector velocity) {
        AnimVector now = (AnimVector) interpolate(time, initial, target, velocity);
        AnimVector next = (AnimVector) interpolate(time + 1_000_000L, initial, target, velocity);
        AnimVector result = new AnimVector(now.size());
        for (int i = 0; i < now.size(); i++) {
            result.set(i, (next.get(i) - now.get(i)) * 1000.0f);
        }
        return result;
    }

    /** The velocity at the end: the animation comes to rest. */
    public ValueVector combine(ValueVector initial, ValueVector target, ValueVector velocity) {
        return new AnimVector(((AnimVector) initial).size());
    }

    /** Nanoseconds until every component has settled within its threshold (at most 60 s). */
    public long measure(ValueVector initial, ValueVector target, ValueVector velocity) {
        long step = 16_000_000L;
        for (long time = 0; time < 60_000_000_000L; time += step) {
            AnimVector value = (AnimVector) interpolate(time, initial, target, velocity);
            AnimVector speed = (AnimVector) extrapolate(time, initial, target, velocity);
            boolean settled = true;
            for (int i = 0; i < value.size() && settled; i++) {
                float threshold = spec(i).visibilityThreshold;
                settled = Math.abs(value.get(i) - ((AnimVector) target).get(i)) <= threshold && Math.abs(speed.get(i)) <= threshold;
            }
            if (settled) {
                return time;
            }
        }
        return 60_000_000_000L;
    }
}
