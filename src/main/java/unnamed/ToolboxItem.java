package unnamed;

/** One toolbox entry; its uri is what the picker returns. */
public final class ToolboxItem {
    public final String uri;

    public ToolboxItem(String uri) {
        this.uri = uri;
    }
}
