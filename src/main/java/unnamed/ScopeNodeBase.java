package unnamed;

// A node that lives inside an outer scope.
public abstract class ScopeNodeBase {
    public final ScopeParent outer;

    public ScopeNodeBase(ScopeParent outer) {
        this.outer = outer;
    }
}
