package unnamed;

// Dispatcher of a host's events.
public final class EventDispatcher {
}
