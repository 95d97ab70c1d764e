package unnamed;

import java.util.concurrent.Executor;

/** WorkManager's TaskExecutor: a serial background executor and the dispatcher over it. */
public final class WorkTaskExecutor implements Executor {
    public final SerialExecutor serial;
    public final TaskDispatcher dispatcher;

    public WorkTaskExecutor(Executor backing, TaskDispatcher dispatcher) {
        this.serial = new SerialExecutor(backing);
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable task) {
        this.serial.execute(task);
    }
}
