package unnamed;

import com.jallevia.launcher.ShortcutInfo;

/** A shortcut of the shortcut panel: the launcher item and its component ("pkg/cls" or a package). */
public final class ShortcutEntry {
    public final ShortcutInfo info;
    public final String componentName;

    public ShortcutEntry(ShortcutInfo info, String componentName) {
        this.info = info;
        this.componentName = componentName;
    }
}
