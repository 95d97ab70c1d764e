package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A clock theme grid; enabled makes the previews take the wallpaper's colours. */
public abstract class ClockThemeAdapter extends RecyclerView.Adapter<ItemHolder> {
    public boolean enabled;
}
