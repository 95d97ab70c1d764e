package unnamed;

/** An animation spec of one float value. */
public interface FloatSpec {
    float getValue(long playTimeNanos, float start, float end, float velocity);
}
