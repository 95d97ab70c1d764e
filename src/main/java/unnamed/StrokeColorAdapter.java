/*
 * Binds eight outline swatch rows, each a bare View. A row is marked selected when its position
 * equals the settings' selected stroke index, and each row gets a click listener carrying its
 * position and kind 1.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The outline colour swatches; a tap picks that outline (OptionClickListener kind 1). */
public final class StrokeColorAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Kept as Object; onBindViewHolder casts it back to IconStrokeSettings.
     */
    public final Object settings;

    public StrokeColorAdapter(Context context, IconStrokeSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public int getItemCount() {
        // None, five fixed colours, auto-fit and the custom picker.
        return 8;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The selected mark is set afresh on every bind.
        holder.itemView.setSelected(position == ((IconStrokeSettings) settings).selectedStrokeIndex);
        holder.itemView.setOnClickListener(new OptionClickListener(this, position, 1));
    }
}
