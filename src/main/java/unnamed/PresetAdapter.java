/*
 * Backs a RecyclerView of presets with plain padded TextViews. Each bind labels a row and
 * highlights it when its name or position string matches the stored selection. It also wires a
 * click that rewrites the selection, rebinds every row and reports the tap to listener when that
 * object implements Listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortadex.LiveEffectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of effect presets: each row shows a preset; the one named selectedName (or keyed
 * selectedKey) is highlighted, and a tap selects it and tells listener.
 */
public final class PresetAdapter extends RecyclerView.Adapter<ItemHolder> {
    /** Told which preset was tapped. */
    public interface Listener {
        void onPresetSelected(int position, Object item);
    }

    public final int kind;
    public List items = new ArrayList();
    public String selectedName;
    public Object selectedKey;
    public Object listener;

    public PresetAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(16, 16, 16, 16);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        Object item = this.items.get(position);
        String name = item instanceof LiveEffectItem ? ((LiveEffectItem) item).getName() : String.valueOf(item);
        TextView view = (TextView) holder.itemView;
        view.setText(name);
        // A row matches either by label or by position. selectedKey is compared with the String
        // form of the position, so the preset at 3 matches only the key "3" and not an Integer 3.
        boolean selected = name.equals(this.selectedName) || String.valueOf(position).equals(this.selectedKey);
        view.setSelected(selected);
        // Unselected rows are dimmed to 60% opacity.
        view.setAlpha(selected ? 1.0f : 0.6f);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedName = name;
                selectedKey = String.valueOf(position);
                // The full refresh is needed so the row that was highlighted before is rebound and
                // loses its highlight.
                notifyDataSetChanged();
                if (listener instanceof Listener) {
                    ((Listener) listener).onPresetSelected(position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
