package unnamed;

/** Gets the options fetched for a picker, or the error that stopped the fetch. */
public interface OptionsFetchedListener {
    void setItems(java.util.List options);

    void onError(Throwable error);
}
