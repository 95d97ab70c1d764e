package unnamed;

import android.view.View;

import com.liblauncher.compat.ComponentKey;
import com.welrovan.select.activities.ChoseAppsActivity;

/** Row taps of TypedRecyclerAdapter's lists; kind picks the list (2 search cards, 3 app picker). */
public final class AdapterItemClickListener implements View.OnClickListener {
    public final TypedRecyclerAdapter adapter;
    public final int kind;
    public final Object item;
    public final Object holder;

    public AdapterItemClickListener(TypedRecyclerAdapter adapter, int kind, Object item, Object holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            // The toggle shows or hides the card; the row is bound again with its new state.
            CardItem card = (CardItem) item;
            card.shown = !card.shown;
            adapter.notifyItemChanged(((CardItemViewHolder) holder).getBindingAdapterPosition());
            return;
        }
        // Kind 3: item is the row's holder and holder the app's key; a tap picks or unpicks it.
        AppItemViewHolder row = (AppItemViewHolder) item;
        ComponentKey key = (ComponentKey) holder;
        ChoseAppsActivity activity = (ChoseAppsActivity) adapter.owner;
        if (activity.selectedKeys.remove(key)) {
            activity.selectedApps.remove(key);
        } else {
            activity.selectedKeys.add(key);
            activity.selectedApps.add(key);
        }
        row.binding.mark.setChecked(activity.selectedKeys.contains(key));
    }
}
