/*
 * Captures every argument of one ComposeContent.render call so that the render can be invoked
 * again later with a given composer. invoke unboxes its second argument without using it and sets
 * bit 0 of the stored dirty flags. It passes them through ComposeFlags.updateChanged, calls render
 * with the stored values, and returns EmptyResult.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComposeContentLambda extends Lambda<Object> implements ValueRequest {
    public final /* synthetic */ ComposeState $composeState;
    public final /* synthetic */ Function0 $contentState;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ MessageText $errorMessage;
    public final /* synthetic */ HitHandler $handleHit;
    public final /* synthetic */ ViewModifier $modifier;
    public final /* synthetic */ int $$dirty;

    public ComposeContentLambda(ComposeState composeState, Function0 contentState, HitHandler handleHit, MessageText errorMessage, boolean enabled, ViewModifier modifier, int dirty) {
        // Arity two matches the two parameters of invoke.
        super(2);
        this.$composeState = composeState;
        this.$contentState = contentState;
        this.$handleHit = handleHit;
        this.$errorMessage = errorMessage;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before updateChanged, so a stored dirty of 6 becomes 7.
        int changed = ComposeFlags.updateChanged(this.$$dirty | 1);
        ComposeContent.render(this.$composeState, this.$contentState, this.$handleHit, this.$errorMessage, this.$enabled, this.$modifier, composer, changed);
        return EmptyResult.INSTANCE;
    }
}
