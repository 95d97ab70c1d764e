/*
 * Checks both modes of ConfigBlockAction on a map-backed property receiver. Mode 0 writes only the
 * text key; mode 1 writes the label as a one-item list plus role 5, and no other key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ConfigBlockActionTest {
    @Test
    public void semanticsBlocksWriteTheLabelAsTextOrAsAnImagesDescription() {
        Map<SemanticsKey, Object> node = new HashMap<>();
        PropertyReceiver receiver = node::put;
        new ConfigBlockAction("Wi-Fi", 0).invoke(receiver);
        assertEquals(Map.of(SemanticsKeys.textKey, "Wi-Fi"), node);
        node.clear();
        new ConfigBlockAction("Wallpaper", 1).invoke(receiver);
        assertEquals(List.of("Wallpaper"), node.get(SemanticsKeys.listKey));
        assertEquals(5, node.get(SemanticsKeys.roleKey));
        assertEquals(2, node.size());
    }
}
