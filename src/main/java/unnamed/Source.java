package unnamed;

public interface Source {
    long readTime(boolean flag);

    /** As Compose's TextFieldSelectionManager: how the selection handles show. */
    void setHandleState(HandleMode mode);

    /** As the manager's onValueChange: the field takes the new value. */
    void onValueChange(EditorValue value);

    /**
     * Moves the dragged handle (start or end) to the character offset, snaps the selection with the
     * adjuster, hands a changed value to the manager and returns the selection (packed TextRange).
     */
    static long updateSelection(Source manager, EditorValue value, long offset, boolean isStartHandle,
            boolean isStartOfSelection, SelectionAdjuster adjuster, boolean isTouchBasedSelection) {
        long start = isStartHandle ? offset : value.selection >> 32;
        long end = isStartHandle ? (int) value.selection : offset;
        long selection = adjuster.adjust(value, (start << 32) | (end & 0xffffffffL));
        if (selection != value.selection) {
            manager.onValueChange(new EditorValue(value.text, selection));
        }
        return selection;
    }
}
