package unnamed;

/** How a text field's selection handle shows: as a caret or as the ends of a selection. */
public enum HandleMode {
    None, Selection, Cursor
}
