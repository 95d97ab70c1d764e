package unnamed;

import android.widget.AdapterView;

/** A list whose row taps go to an AdapterView-style item listener, by position. */
public final class ItemClickAdapter {
    public AdapterView.OnItemClickListener onItemClickListener;
}
