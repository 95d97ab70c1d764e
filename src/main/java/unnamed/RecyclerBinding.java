package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A layout binding with one list. */
public class RecyclerBinding {
    public final RecyclerView recyclerView;

    public RecyclerBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
