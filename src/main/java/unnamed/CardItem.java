package unnamed;

/** A card of the search page in the card manager: its name and whether the page shows it. */
public final class CardItem {
    public final String name;
    public boolean shown;

    public CardItem(String name, boolean shown) {
        this.name = name;
        this.shown = shown;
    }
}
