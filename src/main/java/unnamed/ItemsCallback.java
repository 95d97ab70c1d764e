package unnamed;

import java.util.ArrayList;

/** Answer of a list load: the items, or the error. */
public interface ItemsCallback {
    void setItems(ArrayList items);

    void onError(Exception exception);
}
