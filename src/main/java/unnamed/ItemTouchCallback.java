package unnamed;

/** Told when a list item is swiped away or dragged onto another. */
public interface ItemTouchCallback {
    void onItemDismiss(androidx.recyclerview.widget.a0 holder);

    boolean onItemMove(androidx.recyclerview.widget.a0 from, androidx.recyclerview.widget.a0 to);
}
