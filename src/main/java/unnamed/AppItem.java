package unnamed;

/** An app in the app picker: its label, component and whether it is ticked. */
public final class AppItem {
    public final String title;
    public final String componentName;
    public boolean selected;

    public AppItem(String title, String componentName) {
        this.title = title;
        this.componentName = componentName;
    }
}
