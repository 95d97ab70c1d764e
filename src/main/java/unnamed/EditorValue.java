package unnamed;

/** Compose's TextFieldValue: the text and its selection, packed as a TextRange long. */
public final class EditorValue {
    public final String text;
    public final long selection;

    public EditorValue(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
