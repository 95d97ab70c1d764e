/*
 * A one-shot result slot that a loader thread fills through onResourceReady or onLoadFailed, and
 * that callers block on through get. All state is guarded by the object's monitor. Each completion
 * sets done and wakes every waiter; get then returns the bitmap or throws the failure wrapped in
 * ExecutionException. cancel and isCancelled always return false.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A request target to wait on (Glide's RequestFutureTarget). */
public final class ImageRequestFuture implements Future<Bitmap> {
    private Bitmap result;
    private Exception failure;
    private boolean done;

    public synchronized void onResourceReady(Bitmap bitmap) {
        result = bitmap;
        done = true;
        notifyAll();
    }

    public synchronized void onLoadFailed(Exception e) {
        failure = e;
        done = true;
        notifyAll();
    }

    @Override
    public synchronized Bitmap get() throws InterruptedException, ExecutionException {
        // The loop guards against spurious wakeups; wait releases the monitor so the completing
        // thread can enter.
        while (!done) {
            wait();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return result;
    }

    @Override
    public synchronized Bitmap get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so every wakeup counts against the same total: for 500 ms, a
        // wakeup at 200 ms waits again for about 300.
        long end = System.currentTimeMillis() + unit.toMillis(timeout);
        while (!done) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                throw new TimeoutException();
            }
            wait(left);
        }
        // done is true here, so the reentrant get() returns or throws at once without waiting.
        return get();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }
}
