package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** An icon pack's appfilter: each app component mapped to the drawable names drawn for it. */
public final class IconMapping {
    private final Map<String, List<String>> mappings = new LinkedHashMap<>();

    public final Map<String, List<String>> getMappings() {
        return this.mappings;
    }
}
