/*
 * Renders FreeStylePrefs for a fixed scope, state and callback as a two-argument function. invoke
 * casts its first argument to UiComposer, reads but does not use the integer in the second, and
 * passes flags derived from 385 to render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PairInvokeFunction extends Lambda<Object> implements ValueRequest {
    public final UiModifier scope;
    public final Source state;
    public final ActionCallback callback;

    public PairInvokeFunction(UiModifier scope, Source state, ActionCallback callback, int i) {
        // Arity 2 matches invoke's two parameters.
        super(2);
        this.scope = scope;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // The flags are computed from the constant 385 on every call, not from the integer
        // argument.
        int flags = ComposeFlags.updateChangedFlags(385);
        FreeStylePrefs.render(this.scope, this.state, this.callback, composer, flags);
        return Unit.INSTANCE;
    }
}
