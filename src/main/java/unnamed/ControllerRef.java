package unnamed;

/** Holds the controller an apply callback reports to. */
public final class ControllerRef {
    public final Object controller;

    public ControllerRef(Object controller) {
        this.controller = controller;
    }
}
