package unnamed;

/** Receives each event a proxied listener gets. */
public interface EventCallback {
    void onEvent(Object event);
}
