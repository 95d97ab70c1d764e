package unnamed;

/** Compose's FocusGained: starts an interaction that a later event ends. */
public final class FocusGained implements Interaction {
}
