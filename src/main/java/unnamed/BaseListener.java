package unnamed;

// Marker type of listeners.
public interface BaseListener {
}
