package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/** Runs each task at once on the calling thread. */
public final class ImmediateExecutor {
    public static final Executor INSTANCE = MoreExecutors.directExecutor();
}
