/*
 * Gives each thread one lazily created loop: the first getCurrent on a thread builds a
 * BlockingThreadLoop for it, and later calls reuse it.
 */
package unnamed;

public abstract class ThreadScopeHolder {
    public static final ThreadLocal perThread = new ThreadLocal();

    public static ThreadLoop getCurrent() {
        ThreadLocal threadLocal = perThread;
        ThreadLoop loop = (ThreadLoop) threadLocal.get();
        if (loop == null) {
            loop = new BlockingThreadLoop(Thread.currentThread());
            threadLocal.set(loop);
        }
        return loop;
    }
}
