package unnamed;

/** Reloads the settings it shows. */
public interface SettingsRefresher {
    void refresh();
}
