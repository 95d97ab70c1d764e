package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A list of text rows, one per item, each showing the item's label. */
public class TextRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List items;

    public TextRowAdapter(List items) {
        this.items = items;
    }

    /** The text of an item's row; by default the item itself. */
    public CharSequence label(Object item) {
        return String.valueOf(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(40, 30, 40, 30);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(label(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
