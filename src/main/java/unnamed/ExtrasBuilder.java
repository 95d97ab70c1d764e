package unnamed;

import java.util.LinkedHashMap;

/** Coil's Extras.Builder: entries in insertion order until frozen into Extras. */
public final class ExtrasBuilder {
    public final LinkedHashMap entries = new LinkedHashMap();
}
