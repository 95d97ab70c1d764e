/*
 * Wraps a load callback so the thread pool that ran the load is shut down once a result arrives,
 * whether success or failure.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends LoadCallback {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void onFailed(Throwable th) {
        try {
            this.callback.onFailed(th);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override
    public final void onLoaded(ViewHolderBinder current) {
        try {
            this.callback.onLoaded(current);
        } finally {
            this.executor.shutdown();
        }
    }
}
