package unnamed;

/** A view or holder that redraws itself from its current state. */
public interface StateRefresher {
    void refresh();
}
