/*
 * Checks that a dependency node's type code depends on the kind of layout run it wraps. It also
 * checks that completing the node works once: the first value is kept and each registered
 * dependent is notified once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryCachesTest {
    @Test
    public void dependencyNodeResolvesOnceAndUpdatesItsDependents() {
        ObservableState node = new ObservableState(new HorizontalLayoutRun());
        assertEquals(2, node.type);
        assertEquals(3, new ObservableState(new LayoutRun()).type);
        List<NodeDependency> updates = new ArrayList<>();
        NodeDependency dependent = updates::add;
        node.dependents.add(dependent);
        // A second completion with 7 must neither replace the stored 5 nor notify the dependent
        // again, so `updates` holds it just once.
        node.complete(5);
        node.complete(7);
        assertEquals(5, node.value);
        assertEquals(List.of(dependent), updates);
    }
}
