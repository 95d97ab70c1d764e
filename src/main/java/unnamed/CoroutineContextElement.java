package unnamed;

/** An element of a coroutine context. */
public interface CoroutineContextElement extends CoroutineContext {
}
