/*
 * Adapter that shows one plain TextView row per shortcut entry, titled from the entry's launcher
 * item. Rows are created without inflating a layout. Binding sets the text and a fresh click
 * listener of kind 3 that carries the row's position.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The shortcut panel's list: one row per shortcut; a tap opens it (OptionClickListener default). */
public final class ShortcutListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List entries;

    public ShortcutListAdapter(Context context, List entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(((ShortcutEntry) entries.get(position)).info.title);
        // Replaced on every bind so a recycled row never keeps an earlier position.
        holder.itemView.setOnClickListener(new OptionClickListener(this, position, 3));
    }
}
