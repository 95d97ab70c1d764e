/*
 * A scope node that adds one mutable state field, which stays null until it is assigned after
 * construction.
 */
package unnamed;

public final class ScopedStateHolder extends ScopeNodeBase
{
    public ScopeState state;

    public ScopedStateHolder(ScopeParent outer)
    {
        super(outer);
    }
}
