package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;

/** Runs task and completes the completer's future with its result or failure, unless the future already ended. */
public final class CompleterTask implements Runnable {
    public final AtomicBoolean done;
    public final Completer completer;
    public final Function0 task;
    public final int kind;

    public CompleterTask(AtomicBoolean done, Completer completer, Function0 task, int kind) {
        this.done = done;
        this.completer = completer;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A future cancelled before the task ran skips it.
        if (done.get()) {
            return;
        }
        try {
            completer.future.set(task.invoke());
        } catch (Throwable failure) {
            completer.future.setException(failure);
        }
    }
}
