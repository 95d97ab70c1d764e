/*
 * Lists border patterns as image rows. Each bind marks the row whose type equals selectedType. A
 * click moves selectedType to that row's type, rebinds every row and passes the type to the
 * listener if one is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The border pattern choices; the chosen one is marked and reported to the listener. */
public final class BorderTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list: each element must be a BorderTypeItem, or binding throws ClassCastException.
     */
    public final ArrayList items;
    public int selectedType;
    public ViewAdapterHolder listener;

    public BorderTypeAdapter(int selectedType, ArrayList items) {
        this.selectedType = selectedType;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new ImageView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BorderTypeItem item = (BorderTypeItem) items.get(position);
        ImageView view = (ImageView) holder.itemView;
        view.setImageResource(item.iconRes);
        // Selection goes by type, not position, so two items sharing a type are both marked.
        view.setSelected(item.type == selectedType);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedType = item.type;
                // Rebinding all rows clears the mark on the previous choice; picking type 3 after
                // type 5 redraws both.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.setBorderType(item.type);
                }
            }
        });
    }
}
