/*
 * Acts as a flow collector with two modes. Mode 0 keeps at most one child coroutine for the latest
 * value in holder, cancelling and awaiting the previous one before launching the next. The other
 * mode takes a Boolean and calls d55.j or d55.i on a text state.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScopedFlowCollector(
    val holder: Any?,
    val scope: Any?,
    val transform: Any?,
    val flow: Any?,
    val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The previous child is cancelled and awaited before the next one starts
                ((holder as Ref.ObjectRef<Any?>).element as Job?)?.let {
                    it.cancel(x40("Child of the scoped flow was cancelled"))
                    it.join()
                }
                holder.element = (scope as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = d40(transform as g40, flow as FlowCollector<Any?>, value, null),
                )
            }
            else -> {
                val v = value as Boolean
                val state = transform as ht4
                val textState = holder as jj2
                // d55.j runs only when the value is true and textState.b() also holds; every other
                // case calls d55.i.
                if (v && textState.b()) {
                    d55.j(scope as wt4, textState, state.j(), flow as m42, state.b)
                } else {
                    d55.i(textState)
                }
            }
        }
    }
}
