package unnamed;

// Registry of a host's event listeners.
public final class EventRegistry {
}
