/*
 * Modifier element tied to a PagerLayoutState: it stores layout handles into that state and
 * otherwise acts as a single leaf element when combined, tested or folded.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class StateHolder implements PlacementObserver {
    public final PagerLayoutState delegate;

    public StateHolder(PagerLayoutState delegate) {
        this.delegate = delegate;
    }

    @Override
    public final UiModifier combine(UiModifier other) {
        return ModifierUtils.combine(this, other);
    }

    @Override
    public final boolean all(ImageFactory predicate) {
        // As a single element, all reduces to the predicate's answer for this, and fold applies
        // the operation once to initial and this.
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Object fold(Object initial, ValueRequest operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final void setHandler(LayoutHandle handle) {
        delegate.layoutHandle = handle;
    }

    /** As an input-mode manager: the current input mode. */
    public final ParcelableSnapshotMutableState value = ComposeUnitHelper.createMutableState(null, SnapshotPolicies.DEFAULT);
}
