package unnamed;

/** Compose foundation's LazyListLayoutInfo: the list's last measured layout. */
public interface LazyListLayoutInfo {
}
