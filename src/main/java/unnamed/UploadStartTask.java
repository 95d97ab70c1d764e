package unnamed;

import java.io.IOException;

/** Starts an upload: a repeat attempt (after a redirect) rewinds the body first. */
public final class UploadStartTask implements Task {
    public final OutputTaskState sink;
    public final boolean firstAttempt;

    public UploadStartTask(OutputTaskState sink, boolean firstAttempt) {
        this.sink = sink;
        this.firstAttempt = firstAttempt;
    }

    @Override
    public void run() throws IOException {
        if (!firstAttempt) {
            sink.sinkState.set(1);
            sink.dataProvider.rewind(sink);
        }
        new TaskRunnable(sink, 0).run();
    }
}
