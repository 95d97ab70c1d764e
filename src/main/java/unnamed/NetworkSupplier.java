package unnamed;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

/**
 * Defers a check on AbstractNetwork: kind 0 tells whether the edge is still in it, any other kind
 * whether the node is. The check runs on every get(), not at construction.
 */
public final class NetworkSupplier implements Supplier {
    public final int kind;
    public final AbstractNetwork network;
    public final Object input;

    public NetworkSupplier(AbstractNetwork abstractNetwork, Object obj, int i) {
        this.kind = i;
        this.network = abstractNetwork;
        this.input = obj;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int i = this.kind;
        Object obj = this.input;
        AbstractNetwork abstractNetwork = this.network;
        switch (i) {
            case 0:
                return abstractNetwork.edges().contains(obj);
            default:
                return abstractNetwork.nodes().contains(obj);
        }
    }
}
