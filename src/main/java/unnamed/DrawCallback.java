package unnamed;

/** Compose ui-graphics' Canvas: what a layer draws into. */
public interface DrawCallback {
}
