package unnamed;

/** A list that shows an item model. */
public interface ItemAdapter {
    void setItems(ItemModel model);
}
