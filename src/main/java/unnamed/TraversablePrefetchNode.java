/*
 * Traversable node holding a mutable PrefetchState, identified by a fixed node-name string.
 */
package unnamed;

public final class TraversablePrefetchNode extends BaseNode implements Traversable
{
    public PrefetchState prefetchState;
    
    @Override
    public final Object getNodeName() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
