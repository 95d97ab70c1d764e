package unnamed;

// Controller of an alert dialog: the layout of its multi-choice rows.
public final class ShortcutViewHolder {
    public int itemLayout;
}
