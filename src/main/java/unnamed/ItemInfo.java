package unnamed;

/** An entry of a selectable launcher list: its id and title. */
public class ItemInfo {
    public final long id;
    public final CharSequence title;

    public ItemInfo(long id, CharSequence title) {
        this.id = id;
        this.title = title;
    }
}
