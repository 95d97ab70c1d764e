package unnamed;

/** Compose's SelectionAdjustment: snaps a raw selection (packed TextRange) to characters, words or paragraphs. */
public interface SelectionAdjuster {
    long adjust(EditorValue value, long rawSelection);
}
