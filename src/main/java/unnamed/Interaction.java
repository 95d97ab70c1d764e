package unnamed;

/** Compose's Interaction: one event of hover, focus or drag. */
public interface Interaction {
}
