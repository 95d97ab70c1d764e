package unnamed;

/** Glide's Engine as the memory cache's listener: an item the cache drops goes to its recycler. */
public final class Host {
    public final ItemRecycler handler = new ItemRecycler();
}
