package unnamed;

// Base of the event hosts.
public abstract class HostBase {
}
