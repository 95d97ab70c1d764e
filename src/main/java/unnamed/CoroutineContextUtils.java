package unnamed;

public abstract class CoroutineContextUtils {
    /** The context's thread element, or 0 when it has none. */
    public static Object threadContextElements(CoroutineContext context) {
        CoroutineContextElement element = context.get(ContextKeys.THREAD);
        return element != null ? element : Integer.valueOf(0);
    }
}
