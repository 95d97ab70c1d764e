/*
 * Suspend block that takes a number and completes with whether its int value is above zero; invoke
 * builds a fresh instance holding the value through create and runs its body at once with Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PositiveCheckCoroutine extends SuspendBlock implements ValueRequest {
    public int $value;

    @Override
    public final Request2 create(Object value, Request2 completion) {
        PositiveCheckCoroutine coroutine = new PositiveCheckCoroutine(2, completion);
        coroutine.$value = ((Number) value).intValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int intValue = ((Number) value).intValue();
        Request2 continuation = (Request2) completion;
        return ((PositiveCheckCoroutine) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before the test; intValue truncates, so 2.7 gives true and
        // 0.5 gives false.
        CoroutineHelpers.throwOnFailure(result);
        return $value > 0;
    }

    public PositiveCheckCoroutine(int arity, Request2 completion) {
        super(arity, completion);
    }
}
