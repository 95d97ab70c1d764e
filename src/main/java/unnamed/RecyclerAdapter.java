package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView adapter told of list changes by range. */
public abstract class RecyclerAdapter extends RecyclerView.Adapter {
}
