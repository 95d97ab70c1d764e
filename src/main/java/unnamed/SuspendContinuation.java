/*
 * Continuation step that returns the resumed value unchanged after ResultChecks.throwOnFailure has
 * checked it.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {

    @Override
    public final Object invokeSuspend(final Object $result) {
        ResultChecks.throwOnFailure($result);
        return $result;
    }

    public SuspendContinuation(final Request2 $continuation) {
        super($continuation);
    }
}
