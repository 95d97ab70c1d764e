/*
 * Acts as a flow collector whose handling of each emitted value is chosen by mode. Mode 0 forwards
 * values and records a downstream failure. Mode 1 stores the first value matching a predicate,
 * then throws to stop collection. Modes 2 and 3 route interaction values to a node, creating a
 * helper object on first need. Mode 4 switches between an animated and an immediate target update.
 * Any other mode hands the value to a k93 delegate.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DispatchingCollector(
    val mode: Int,
    val delegate: Any?,
    val holder: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Remember a failure raised downstream before passing it on
                try {
                    (delegate as FlowCollector<Any?>).emit(value)
                } catch (t: Throwable) {
                    (holder as Ref.ObjectRef<Any?>).element = t
                    throw t
                }
            }
            1 -> {
                val predicate = delegate as suspend (Any?) -> Any?
                if (predicate.invoke(value) as Boolean) {
                    (holder as Ref.ObjectRef<Any?>).element = value
                    // The match is stored before the throw, so holder already has it while the
                    // exception unwinds through the collector.
                    throw i(this)
                }
            }
            2 -> {
                val interaction = value as m72
                val node = delegate as be
                if (interaction is qm3) {
                    // node.h is built only once and reused for later interactions of this node.
                    var container = node.h
                    if (container == null) {
                        container = tz3.a(node.g)
                        node.h = container
                    }
                    val hostView = container.a(node)
                    hostView.b(interaction, node.c, node.k, node.l, (node.e.value as u70).a, (node.f.value as uy3).d, node.m)
                    node.i.value = hostView
                } else if (interaction is rm3) {
                    (node.i.value as fz3?)?.d()
                } else if (interaction is pm3) {
                    (node.i.value as fz3?)?.d()
                } else {
                    node.b.e(interaction, holder as CoroutineScope)
                }
            }
            3 -> {
                val interaction = value as m72
                val node = delegate as jz3
                // sm3 interactions go to q0 when node.v is true and otherwise to node.w; all other
                // types go to node.s.
                if (interaction is sm3) {
                    if (node.v) {
                        node.q0(interaction)
                    } else {
                        node.w.a(interaction)
                    }
                } else {
                    var layer = node.s
                    // kp0.G0(node) runs before the new layer is assigned to node.s.
                    if (layer == null) {
                        layer = hm(node.o, node.r)
                        kp0.G0(node)
                        node.s = layer
                    }
                    layer.e(interaction, holder as CoroutineScope)
                }
            }
            4 -> {
                val target = (value as m83).a
                val animatable = delegate as pf
                // The animation is launched only when the current and target values both pass
                // ii5.K and give different m83.f results; every other case sets the target
                // directly without animation.
                if (ii5.K((animatable.d() as m83).a) && ii5.K(target) && m83.f((animatable.d() as m83).a) != m83.f(target)) {
                    (holder as CoroutineScope).launch(block = oa4(animatable, target, null))
                } else {
                    animatable.e(m83(target))
                }
            }
            else -> (delegate as k93).d(holder as sp5, value as yi0)
        }
    }
}
