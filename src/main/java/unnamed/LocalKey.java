package unnamed;

/** Compose ui's ModifierLocal: a key that modifier elements provide values under. */
public final class LocalKey {
}
