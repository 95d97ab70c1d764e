package unnamed;

import java.util.concurrent.Executor;

/** Glide's executors. */
public final class RequestExecutors {
    /** Runs the load on the calling thread. */
    public static final Executor DEFAULT = CallbackExecutors.DIRECT;
}
