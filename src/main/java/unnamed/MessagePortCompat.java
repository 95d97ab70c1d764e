package unnamed;

/** A port a web message can carry. */
public abstract class MessagePortCompat {
}
