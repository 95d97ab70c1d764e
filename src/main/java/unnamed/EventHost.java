/*
 * Host owning its own event registry and event dispatcher.
 */
package unnamed;

public final class EventHost extends HostBase {
    public final EventRegistry eventBus = new EventRegistry();

    public final EventDispatcher dispatcher = new EventDispatcher();
}
