package unnamed;

/** Compose's HoverEnter: starts an interaction that a later event ends. */
public final class HoverEnter implements Interaction {
}
