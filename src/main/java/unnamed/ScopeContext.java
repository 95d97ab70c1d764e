/*
 * Wraps a Kotlin coroutine context and forwards lookup, fold, plus and minusKey to it unchanged,
 * so a ScopeHandle exposes exactly the context it was built with. Combining or removing keys
 * returns the wrapped context's own result, not a new ScopeContext.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The coroutine context of a scope handle, answering from the context it was made with. */
public class ScopeContext implements kotlin.coroutines.CoroutineContext {
    public final kotlin.coroutines.CoroutineContext context;

    public ScopeContext(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }
}
