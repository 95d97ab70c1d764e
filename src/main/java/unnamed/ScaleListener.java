package unnamed;

/** Listener of a scale slider: its value while dragged and when set. */
public interface ScaleListener extends TrackingListener {
    void onScaleChanged(float scale);

    void onProgressChanged(float value);

    void onProgressSet(float value);
}
