package unnamed;

import java.util.List;

/** Gets the options fetched for a picker, or the error that stopped the fetch. */
public interface OptionsFetchedListener {
    void setItems(List options);

    void onError(Throwable error);
}
