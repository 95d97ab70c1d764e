/*
 * Modifier element that reads StateLocals.current through the map it is given and passes the value
 * to its callback only when it differs from the one reported last. Equality and hashing depend
 * only on the callback's identity, so two listeners wrapping the same callback compare equal
 * whatever value each has last seen.
 */
package unnamed;

public final class ObservedStateListener implements LocalConsumerElement {
    public final ImageFactory callback;
    public StateValue lastValue;

    public ObservedStateListener(ImageFactory callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ObservedStateListener) {
            return ((ObservedStateListener) other).callback == this.callback;
        }
        return false;
    }

    @Override
    public final void apply(ValueConverter map) {
        StateValue value = (StateValue) map.convert(StateLocals.current);
        // On the first call lastValue is null, so the callback fires unless the current value is
        // also null.
        if (!Objects2.areEqual(value, this.lastValue)) {
            this.lastValue = value;
            this.callback.invoke(value);
        }
    }

    @Override
    public final UiModifier then(UiModifier other) {
        return ModifierChains.combine(this, other);
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final boolean all(ImageFactory predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Object foldIn(Object initial, ValueRequest operation) {
        return operation.invoke(initial, this);
    }
}
