/*
 * Lays out a RecyclerView over two lists: single notifications, and app groups of which at most
 * one is expanded in place. Each position is mapped by arithmetic on the list sizes and
 * expandedGroup, so getItemCount, getItemViewType and onBindViewHolder must stay in step when the
 * layout changes.
 */
package unnamed;

import android.app.Notification;
import android.service.notification.StatusBarNotification;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.ArrayList;

/**
 * Notification list: a header, the single notifications, a second header, then one row per app
 * group; the expanded group's row is its title (GroupTitleViewHolder) and its notifications follow.
 */
public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's lists themselves are kept, not copies, so after changing them the owner must
     * call notifyDataSetChanged.
     */
    public final ArrayList notifications;
    public final ArrayList groups;
    /**
     * Index into groups of the expanded group, -1 for none; an index out of range counts as
     * nothing expanded.
     */
    public int expandedGroup = -1;
    public NotificationListener listener;

    public NotificationAdapter(ArrayList notifications, ArrayList groups) {
        this.notifications = notifications;
        this.groups = groups;
    }

    /**
     * Children shown under the expanded group: 0 when none is expanded, the index is out of range,
     * or the group is empty, and then no title row appears either.
     */
    private int expandedCount() {
        return expandedGroup >= 0 && expandedGroup < groups.size() ? ((ExpandableGroup) groups.get(expandedGroup)).notifications.size() : 0;
    }

    @Override
    public int getItemCount() {
        // Two headers, every notification, one row per group and the expanded group's children;
        // the expanded group's title takes that group's own row.
        return 2 + notifications.size() + groups.size() + expandedCount();
    }

    // 0 a header, 1 a notification, 2 a group, 3 the expanded group's title.
    @Override
    public int getItemViewType(int position) {
        int n = notifications.size();
        if (position == 0 || position == n + 1) {
            return 0;
        }
        if (position <= n) {
            return 1;
        }
        // Index among the rows after the second header. Example: 2 notifications, 3 groups and
        // group 1 expanded with 2 children: positions 4..8 give rows 0..4, typed group, title,
        // child, child, group.
        int row = position - n - 2;
        if (expandedCount() == 0 || row < expandedGroup) {
            return 2;
        }
        return row == expandedGroup ? 3 : row <= expandedGroup + expandedCount() ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 3) {
            return new GroupTitleViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_group_title, parent, false));
        }
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 16, 24, 16);
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            holder = new ChildViewHolder(this, row);
            row.setOnClickListener(new ClickDispatcher3(holder, 16));
        } else if (viewType == 2) {
            holder = new GroupViewHolder(this, row);
            row.setOnClickListener(new ClickDispatcher3(holder, 15));
        } else {
            holder = new RecyclerView.ViewHolder(row) {
            };
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int n = notifications.size();
        int row = position - n - 2;
        switch (getItemViewType(position)) {
            case 0:
                ((TextView) holder.itemView).setText(position == 0 ? R.string.notification_recent : R.string.notification_earlier);
                return;
            case 1:
                // A child at row r is child r - expandedGroup - 1 of the expanded group, so rows 2
                // and 3 above are its children 0 and 1.
                StatusBarNotification notification = (StatusBarNotification) (position <= n ? notifications.get(position - 1)
                        : ((ExpandableGroup) groups.get(expandedGroup)).notifications.get(row - expandedGroup - 1));
                CharSequence title = notification.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE);
                ((TextView) holder.itemView).setText(title != null ? title : notification.getPackageName());
                return;
            case 2:
                // Rows past the expanded block map back to group row - expandedCount, so row 4
                // above shows group 2.
                ExpandableGroup group = (ExpandableGroup) groups.get(row > expandedGroup && expandedCount() > 0 ? row - expandedCount() : row);
                ((TextView) holder.itemView).setText(group.packageName + "  " + group.notifications.size());
                return;
            default:
                ((GroupTitleViewHolder) holder).appNameView.setText(((ExpandableGroup) groups.get(expandedGroup)).packageName);
        }
    }

    /** The row whose menu is open; -1 when none. */
    public int selectedPosition = -1;
}
