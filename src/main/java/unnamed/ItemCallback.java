/*
 * Item callback that weighs items by their size and forwards selected items to the host's handler.
 */
package unnamed;

public final class ItemCallback extends ItemCallbackBase {
    public Host host;

    @Override
    public final int getWeight(Object item) {
        Item entry = (Item) item;
        // A null item still counts, with weight 1.
        if (entry == null) {
            return 1;
        }
        return entry.getSize();
    }

    @Override
    public final void onItemSelected(Object holder, Object item) {
        Holder viewHolder = (Holder) holder;
        Item appInfo = (Item) item;
        Host callback = this.host;
        // Selections are dropped while host is unset, and null items are never forwarded;
        // handleItem always gets true.
        if (callback == null) {
            return;
        }
        if (appInfo != null) {
            callback.handler.handleItem(appInfo, true);
        }
    }

    public ItemCallback(long size) {
        super(size);
    }
}
