package unnamed;

/** Compose ui's SemanticsPropertyReceiver: a semantics block writes its node's properties here. */
public interface PropertyReceiver {
    void set(SemanticsKey key, Object value);
}
