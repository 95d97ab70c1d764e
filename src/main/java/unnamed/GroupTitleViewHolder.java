/*
 * Holder for a notification group's title row. It looks up the delete button, the show-less area
 * and the app-name text, and attaches click handlers to the whole row, the show-less area and the
 * delete button.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class GroupTitleViewHolder extends RecyclerView.ViewHolder {
    public final NotificationAdapter adapter;
    public final TextView appNameView;

    public GroupTitleViewHolder(NotificationAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The casts check the view types, so a layout that uses other widget types for these ids
        // throws ClassCastException when the holder is built.
        final View deleteView = (ImageView) view.findViewById(R.id.notification_group_title_ivDelete);
        final View showLessView = (LinearLayout) view.findViewById(R.id.notification_group_title_showLess);
        this.appNameView = (TextView) view.findViewById(R.id.notification_group_title_tvAppName);
        // The row's handler gets only an index, while the other two are given this holder.
        view.setOnClickListener(new IndexedClickListener(6));
        showLessView.setOnClickListener(new ClickDispatcher3(this, 17));
        deleteView.setOnClickListener(new ClickDispatcher(this, 19));
    }
}
