package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

/**
 * Cronet's Java upload sink: reads the body from dataProvider into buffer and hands each chunk
 * on. sinkState: 0 awaiting a read result, 1 awaiting a rewind, 2 uploading, 3 not started.
 */
public abstract class TaskState extends UploadDataSink {
    public final AtomicInteger sinkState = new AtomicInteger(3);
    public final Executor executor;
    public final UploadDataProvider dataProvider;
    public final ByteBuffer buffer;
    public volatile boolean finalChunk;
    public long bytesWritten;

    protected TaskState(Executor executor, UploadDataProvider dataProvider, int bufferSize) {
        this.executor = executor;
        this.dataProvider = dataProvider;
        this.buffer = ByteBuffer.allocateDirect(bufferSize);
    }

    /** Runs the step on the executor; a failure ends the upload with the step's name. */
    public void schedule(Task task, String name) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (Throwable error) {
                    onUploadError(name, error);
                }
            }
        });
    }

    @Override
    public void onReadSucceeded(boolean finalChunk) {
        if (!sinkState.compareAndSet(0, 2)) {
            throw new IllegalStateException("onReadSucceeded while not awaiting a read result");
        }
        this.finalChunk = finalChunk;
    }

    @Override
    public void onRewindSucceeded() {
        if (!sinkState.compareAndSet(1, 0)) {
            throw new IllegalStateException("onRewindSucceeded while not awaiting a rewind");
        }
    }

    /**
     * Writes what the last read put in buffer, then reads on, or finishes after the final chunk
     * or, for a body of known length, once that many bytes are written.
     */
    public void dispatchRead() {
        if (sinkState.get() != 2) {
            onUploadError("dispatchRead", new IllegalStateException("the provider reported no read"));
            return;
        }
        try {
            buffer.flip();
            bytesWritten += buffer.remaining();
            write(buffer);
            buffer.clear();
            long length = dataProvider.getLength();
            if (finalChunk || (length >= 0 && bytesWritten >= length)) {
                finish();
            } else {
                sinkState.set(0);
                schedule(new TaskRunnable(this, 1), "readFromProvider");
            }
        } catch (Throwable error) {
            onUploadError("dispatchRead", error);
        }
    }

    protected abstract void write(ByteBuffer chunk) throws IOException;

    protected abstract void finish() throws IOException;

    protected abstract void onUploadError(String step, Throwable error);
}
