/*
 * Callback that receives a list of items once they have loaded.
 */
package unnamed;

import java.util.List;

public interface ItemsReceiver {
    void onItemsLoaded(List items);
}
