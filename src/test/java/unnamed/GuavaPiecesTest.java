/*
 * Checks two small helpers used with Guava. ElementCounter serves as the count function given to
 * toImmutableMultiset. NetworkSupplier answers whether a given edge (with 0) or node (with 1) is
 * still part of a network. The supplier reads the network on every get, so removals show up
 * without building a new supplier.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableMultiset;
import com.google.common.graph.AbstractNetwork;
import com.google.common.graph.MutableNetwork;
import com.google.common.graph.NetworkBuilder;

import java.util.function.Function;
import java.util.stream.Stream;

import org.junit.Test;

public class GuavaPiecesTest {

    @Test
    public void elementCounterCountsEachElementOnce() {
        // Each element counts once, so "a", which appears twice, ends with a count of 2.
        ImmutableMultiset counted = (ImmutableMultiset) Stream.of("a", "b", "a").collect(ImmutableMultiset.toImmutableMultiset(Function.identity(), new ElementCounter()));
        assertEquals(2, counted.count("a"));
        assertEquals(1, counted.count("b"));
    }

    @Test
    public void networkSupplierChecksMembershipOnEveryGet() {
        MutableNetwork<String, String> network = NetworkBuilder.directed().build();
        network.addEdge("n1", "n2", "e1");
        NetworkSupplier edge = new NetworkSupplier((AbstractNetwork) network, "e1", 0);
        NetworkSupplier node = new NetworkSupplier((AbstractNetwork) network, "n1", 1);
        assertTrue((Boolean) edge.get());
        assertTrue((Boolean) node.get());
        network.removeEdge("e1");
        // Removing e1 leaves n1 in the graph, so only the edge supplier turns false.
        assertFalse((Boolean) edge.get());
        assertTrue((Boolean) node.get());
        network.removeNode("n1");
        assertFalse((Boolean) node.get());
    }
}
