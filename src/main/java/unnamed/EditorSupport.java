package unnamed;

/** Emoji support for text editors. */
public interface EditorSupport {
}
