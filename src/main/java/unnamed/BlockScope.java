package unnamed;

/** The scope a channel-flow block runs in and sends its values through. */
public interface BlockScope {
}
