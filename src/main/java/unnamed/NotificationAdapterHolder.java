package unnamed;

import android.view.View;

/** A row of the notification center's list, with the adapter it belongs to. */
public class NotificationAdapterHolder extends ItemHolder {
    public NotificationAdapter adapter;

    public NotificationAdapterHolder(NotificationAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
