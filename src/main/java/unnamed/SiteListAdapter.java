/*
 * Shows a list of site strings as plain text rows in a RecyclerView, and binding a row gives it a
 * click handler that opens that site through an ACTION_VIEW intent. The items list is read at each
 * bind and count, so callers that replace or change it must notify the adapter themselves.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The search screen's top sites: one row per site address; a tap opens it in the browser. */
public final class SiteListAdapter extends RecyclerView.Adapter<ItemHolder> {
    public List<String> items = new ArrayList<>();

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 16, 24, 16);
        return new ItemHolder(row);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        String site = this.items.get(position);
        ((TextView) holder.itemView).setText(site);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = site.contains("://") ? site : "https://" + site;
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the row's context is not
                // an activity.
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
