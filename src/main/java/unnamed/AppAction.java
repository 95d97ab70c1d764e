package unnamed;

/** An action offered for an app in a menu (open, info, uninstall, ...) and the app's package. */
public final class AppAction {
    public final int kind;
    public final String packageName;

    public AppAction(int kind, String packageName) {
        this.kind = kind;
        this.packageName = packageName;
    }
}
