package unnamed;

/** RecyclerView's ListUpdateCallback: ranges of a list that changed. */
public interface ListUpdateListener {
    void onInserted(int positionStart, int itemCount);

    void onRemoved(int positionStart, int itemCount);

    void onChanged(int positionStart, int itemCount);

    void onMoved(int fromPosition, int toPosition);
}
