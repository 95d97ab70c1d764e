package unnamed;

/** Compose foundation's LazyListItemProvider. */
public interface LazyListItemProvider {
    int getItemCount();
}
