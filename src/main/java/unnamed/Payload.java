package unnamed;

// The value a Callback accepts.
public interface Payload {
}
