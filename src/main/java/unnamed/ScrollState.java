package unnamed;

/** Auto-scroll ramp: target velocity and the start/stop times of the speed ramp. */
public class ScrollState {
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1;
    public long deltaTime;
    public float stopValue;
    public float velocityX;
    public float velocityY;

    /** Ramp value: rises to 0.5 over rampUpDuration, then after stopTime goes on to 1 over rampDownDuration. */
    public float getValueAt(long now) {
        if (now < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || now < stopTime) {
            return 0.5f * Math.min(1.0f, (now - startTime) / (float) rampUpDuration);
        }
        float down = Math.min(1.0f, (now - stopTime) / (float) rampDownDuration);
        return (1.0f - stopValue) + stopValue * down;
    }
}
