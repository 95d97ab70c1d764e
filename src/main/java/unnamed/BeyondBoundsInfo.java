package unnamed;

/** Compose foundation's LazyLayoutBeyondBoundsInfo: the item intervals kept composed beyond the visible ones. */
public final class BeyondBoundsInfo {
}
