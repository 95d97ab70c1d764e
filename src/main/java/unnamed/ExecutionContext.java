package unnamed;

/** Kotlin's CoroutineContext as image requests hold it: where their stages run. */
public interface ExecutionContext extends CoroutineContext {
}
