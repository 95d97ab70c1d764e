package unnamed;

/** How a selection changes: DEFAULT replaces it, TOGGLE flips the item. */
public enum SelectionMode {
    DEFAULT, TOGGLE
}
