/*
 * Coroutine body that keeps asking the frame clock of its context for a frame, passing a
 * RefreshFrame for the owner, until the scope stops being active. create and invoke always start a
 * fresh instance. The fields scope, alpha and state carry the loop's locals across each
 * suspension.
 */
package unnamed

class RefreshLoop(val owner: FrameRefresher, completion: Request2) : SuspendBlock(2, completion), ValueRequest {

    var state = 0
    var scope: Any? = null
    var alpha = 0f
    override fun create(scope: Any?, request: Request2): Request2 {
        val b = RefreshLoop(owner, request)
        b.scope = scope
        return b
    }
    override fun invoke(any: Any?, request: Any?) = (create(any, request as Request2) as RefreshLoop).invokeSuspend(
        Unit)
    override fun invokeSuspend(a: Any?): Any? {
        val scale: Float
        val current: TaskScope
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            scale = alpha
            current = scope as TaskScope
            ResultChecks.throwOnFailure(a)
        } else {
            ResultChecks.throwOnFailure(a)
            current = scope as TaskScope
            // The duration scale is read once on first entry and is reused for every later frame.
            scale = MotionScales.durationScale(current.coroutineContext)
        }
        while (CoroutineHelpers.isActive(current)) {
            val frame = RefreshFrame(owner, scale)
            // These are saved before suspending so that, on resume, the state-1 branch can restore
            // them.
            scope = current
            alpha = scale
            state = 1
            val result = FrameClocks.of(context).awaitFrame(frame, this)
            if (result === SuspendState.COROUTINE_SUSPENDED) {
                return SuspendState.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
