package unnamed;

/** Output options of a clip. */
public final class SaveOptions {
}
