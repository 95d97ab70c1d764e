package unnamed;

/** Glide's Lifecycle: the lifecycle request managers follow. */
public interface RequestLifecycle {
}
