package unnamed;

/** Compose ui's Modifier.Node as a hit-test result holds it. */
public class BufferItem {
}
