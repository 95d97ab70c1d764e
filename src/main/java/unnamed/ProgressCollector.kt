/*
 * Suspendable three-argument block that runs a PressTask for the owner's press tracker when it is
 * invoked with a PressScope, a Numbers holder and a completion. Each invoke builds a fresh
 * instance, so state, flow and timestamp belong to that one run. State 0 means the run has not
 * started, and 1 means it is waiting on the PressTask.
 */
package unnamed

class ProgressCollector (val owner: PressHandler, completion: Request2) : SuspendBlock(3, completion), ThreeArgCall {
    var state = 0
    lateinit var flow: PressScope
    var timestamp = 0L
    override fun invoke(fl: Any?, t: Any?, request: Any?): Any? {
        val b = ProgressCollector(owner, request as Request2)
        b.flow = fl as PressScope
        b.timestamp = (t as Numbers).value
        return b.invokeSuspend(Unit)
    }
    override fun invokeSuspend(a: Any?): Any? {
        val done = Unit
        if (state != 0) {
            if (state == 1) {
                ResultChecks.throwOnFailure(a)
                return done
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(a)
        // A disabled owner or a null tracker ends the run at once with Unit.
        if(owner.enabled) {
            state = 1
            val source = owner.pressTracker
            if (source != null && CoroutineHelpers.runInScope(PressTask(flow, timestamp, source, owner, null), this) === SuspendState.COROUTINE_SUSPENDED) {
                return SuspendState.COROUTINE_SUSPENDED
            }
        }
    return  done }
}
