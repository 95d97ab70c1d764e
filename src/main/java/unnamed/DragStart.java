package unnamed;

/** Compose's DragStart: starts an interaction that a later event ends. */
public final class DragStart implements Interaction {
}
