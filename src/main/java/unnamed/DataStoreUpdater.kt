/*
 * Runs one transform over the value held in holder, but only while initializer.a is false.
 * store.a() is called before the work and store.e(null) on every exit, and fallback.j receives a
 * new value before holder is updated.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DataStoreUpdater(
    val store: u23,
    val initializer: du3,
    val holder: Ref.ObjectRef<Any?>,
    val fallback: mg4,
) {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        store.a()
        try {
            if (initializer.a) throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            val newValue = transform.invoke(holder.element)
            // Compared with equals, so a transform returning an equal value causes no fallback.j
            // call and no write.
            if (newValue != holder.element) {
                fallback.j(newValue)
                holder.element = newValue
            }
            return holder.element
        } finally {
            store.e(null)
        }
    }
}
