package unnamed;

// An update that an EventListener is told of.
public interface UpdateEvent {
}
