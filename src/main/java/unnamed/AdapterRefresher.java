package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Redraws an adapter's rows when run (kind 3: the theme screenshot carousel). */
public final class AdapterRefresher implements Runnable {
    public final RecyclerView.Adapter adapter;
    public final int kind;

    public AdapterRefresher(RecyclerView.Adapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
