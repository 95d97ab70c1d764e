package unnamed;

/** Emoji-aware handling of deleteSurroundingText (see ResourceFetcher.deleteSpannedRange). */
public interface SurroundingTextHandler {
}
