package unnamed;

/** kotlinx.coroutines' CoroutineScope: the context its coroutines run in. */
public interface TaskScope {
    CoroutineContext getCoroutineContext();
}
