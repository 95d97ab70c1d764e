package unnamed

class DataStoreUpdater(
    val store: u23,
    val initializer: du3,
    val holder: hu3,
    val fallback: mg4,
) {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        // Paired with store.e(null) in finally, so the release happens even if the transform
        // throws.
        store.a()
        try {
            if (initializer.a) throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            val newValue = transform.invoke(holder.a)
            // fallback.j runs only when the result is not equal to the current value.
            if (newValue != holder.a) {
                fallback.j(newValue)
                holder.a = newValue
            }
            return holder.a
        } finally {
            store.e(null)
        }
    }
}
