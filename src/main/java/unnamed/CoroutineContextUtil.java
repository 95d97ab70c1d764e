package unnamed;

public abstract class CoroutineContextUtil {
    /**
     * Finds an undispatched coroutine down the completion chain of continuation and hands it the
     * thread state to restore when it completes; null when there is none.
     */
    public static UndispatchedCoroutine updateUndispatchedCompletion(Request2 continuation, CoroutineContext context, Object oldValue) {
        Request2 frame = continuation;
        while (frame instanceof BaseContinuation) {
            frame = ((BaseContinuation) frame).completion;
            if (frame instanceof UndispatchedCoroutine) {
                UndispatchedCoroutine coroutine = (UndispatchedCoroutine) frame;
                coroutine.saveThreadContext(context, oldValue);
                return coroutine;
            }
        }
        return null;
    }
}
