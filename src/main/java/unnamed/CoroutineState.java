/*
 * Re-exports the coroutine suspension marker from SuspendState as a public constant.
 */
package unnamed;

public abstract class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = SuspendState.COROUTINE_SUSPENDED;
}
