package unnamed;

import java.util.HashMap;

/** A widget's edit settings, by name (colours, sizes, fonts), as its edit screen saved them. */
public final class WidgetEditConfig {
    public final HashMap<String, Object> values = new HashMap<>();
}
