package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Compose's SemanticsConfiguration: the node's properties in the order they were set. */
public final class SemanticConfig implements Iterable<Map.Entry<SemanticKey, Object>> {
    public final LinkedHashMap props = new LinkedHashMap();

    @Override
    public Iterator<Map.Entry<SemanticKey, Object>> iterator() {
        return props.entrySet().iterator();
    }
}
