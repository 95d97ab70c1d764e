package unnamed;

// Marker type of wrappers.
public interface Wrapper {
}
