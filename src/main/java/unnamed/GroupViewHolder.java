package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the notification list; knows its adapter for click handling. */
public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public final NotificationAdapter adapter;

    public GroupViewHolder(NotificationAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
