package unnamed;

import java.util.concurrent.Executor;

/** Executors for listener callbacks; DIRECT runs each callback on the calling thread. */
public abstract class CallbackExecutors {
    public static final Executor DIRECT = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
}
