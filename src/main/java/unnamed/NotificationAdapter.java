package unnamed;

import android.service.notification.StatusBarNotification;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Notification list: a header, the single notifications, a second header, then one row per app
 * group; the expanded group shows its notifications in place of its row.
 */
public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList notifications = new ArrayList();
    public final ArrayList groups = new ArrayList();
    public int expandedGroup = -1;
    public int expandedPosition = -1;
    public NotificationListener listener;

    @Override
    public int getItemCount() {
        int count = 2 + notifications.size() + groups.size();
        if (expandedGroup >= 0 && expandedGroup < groups.size()) {
            count += ((ExpandableGroup) groups.get(expandedGroup)).items.size() - 1;
        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(titleAt(position));
    }

    /** The app or notification title shown at a position; headers are empty. */
    public final CharSequence titleAt(int position) {
        int single = position - 1;
        if (single >= 0 && single < notifications.size()) {
            return ((StatusBarNotification) notifications.get(single)).getPackageName();
        }
        int group = position - 2 - notifications.size();
        if (group >= 0 && group < groups.size()) {
            return ((ExpandableGroup) groups.get(group)).packageName;
        }
        return "";
    }

    /** The row whose menu is open; -1 when none. */
    public int selectedPosition = -1;
}
