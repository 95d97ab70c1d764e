package unnamed;

/** A screen whose binding holds a RecyclerView. */
public interface RecyclerHost {
    RecyclerBinding getBinding();
}
