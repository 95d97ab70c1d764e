/*
 * Runs one of two steps of a task that share one TaskState. Step 0 readies the output channel and
 * schedules step 1. Any other step reads from dataProvider into the shared buffer, then hands a
 * DispatchRunnable with code 29 to the executor.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.Channels;

public final class TaskRunnable implements Task {

    public final int step;
    public final TaskState task;

    public TaskRunnable(TaskState task, int step) {
        this.step = step;
        this.task = task;
    }

    @Override
    public final void run() throws IOException {
        int step_status = this.step;
        TaskState task_instance = this.task;
        switch (step_status) {
            case 0: {
                OutputTaskState output = (OutputTaskState) task_instance;
                // Opens the connection's output channel once, before the first read.
                if (output.outputChannel == null) {
                    // statusDetails is set to 10 before connecting and to 12 once connected, so an
                    // exception from connect leaves 10 recorded.
                    output.request.statusDetails = 10;
                    output.connection.setDoOutput(true);
                    output.connection.connect();
                    output.request.statusDetails = 12;
                    output.outputStream = output.connection.getOutputStream();
                    output.outputChannel = Channels.newChannel(output.outputStream);
                }
                // sinkState is reset to 0 on every step-0 run, before the read is scheduled.
                task_instance.sinkState.set(0);
                task_instance.schedule(new TaskRunnable(task_instance, 1), "readFromProvider");
                break;
            }
            default: {
                task_instance.dataProvider.read(task_instance, task_instance.buffer);
                task_instance.executor.execute(new DispatchRunnable(task_instance, 29));
            }
        }
    }
}
