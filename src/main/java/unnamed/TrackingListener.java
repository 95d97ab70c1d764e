package unnamed;

/** Told when the user starts and stops dragging a slider. */
public interface TrackingListener {
    void onTrackingStarted();

    void onTrackingStopped();
}
