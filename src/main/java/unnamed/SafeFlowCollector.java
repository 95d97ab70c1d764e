/*
 * Collector that runs each emission of the wrapped collector undispatched inside one fixed
 * coroutine context.
 */
package unnamed;

import kotlin.Unit;

public final class SafeFlowCollector implements ValueCollector {
    public final CoroutineContext collectContext;
    public final Object collectContextState;
    public final SuspendBlock emitBlock;

    public SafeFlowCollector(ValueCollector collector, CoroutineContext coroutineContext) {
        this.collectContext = coroutineContext;
        // Thread-context state is captured once here and reused for every emit instead of being
        // recomputed.
        this.collectContextState = CoroutineContextUtils.threadContextElements(coroutineContext);
        this.emitBlock = new SuspendBlock(collector, null, 19);
    }

    @Override
    public final Object emit(Object obj, Request2 request2) {
        Object result = ToastUtils.runUndispatched(this.collectContext, obj, this.collectContextState, this.emitBlock, request2);
        // The suspension marker is passed on so the caller suspends; any other result is reported
        // as Unit.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
