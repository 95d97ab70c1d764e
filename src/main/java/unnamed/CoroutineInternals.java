package unnamed;

public abstract class CoroutineInternals {
    /** What updateThreadContext returns for a context without thread elements. */
    public static final Symbol NO_THREAD_ELEMENTS = new Symbol("NO_THREAD_ELEMENTS");

    /** A context element that sets thread state while its coroutine runs on the thread. */
    public interface ThreadElement extends CoroutineContextElement {
        /** Sets this element's state on the current thread; returns the state it replaced. */
        Object update(CoroutineContext context);

        void restore(CoroutineContext context, Object oldState);
    }

    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /** Installs the context's thread element; the result goes back to restoreThreadContext. */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        if (countOrElement == null) {
            countOrElement = CoroutineContextUtils.threadContextElements(context);
        }
        if (countOrElement instanceof ThreadElement) {
            return ((ThreadElement) countOrElement).update(context);
        }
        return NO_THREAD_ELEMENTS;
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        if (oldState == NO_THREAD_ELEMENTS) {
            return;
        }
        ((ThreadElement) context.get(ContextKeys.THREAD)).restore(context, oldState);
    }
}
