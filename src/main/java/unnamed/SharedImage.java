package unnamed;

// An image that a ResultCallback receives once it is ready.
public interface SharedImage {
}
