/*
 * Writes an upload body into an HttpURLConnection for a TaskState driving an UploadDataProvider;
 * outputStream and outputChannel must be set before the first write, and a failure is kept in
 * error with the connection dropped.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.Executor;

import org.chromium.net.UploadDataProvider;

/** The upload sink over an HttpURLConnection: chunks go to the connection's output stream. */
public final class OutputTaskState extends TaskState {
    public final UrlRequestStatus request;
    public final HttpURLConnection connection;
    public OutputStream outputStream;
    public WritableByteChannel outputChannel;
    public Throwable error;

    public OutputTaskState(Executor executor, UploadDataProvider dataProvider, UrlRequestStatus request, HttpURLConnection connection) {
        super(executor, dataProvider, 8192);
        this.request = request;
        this.connection = connection;
    }

    @Override
    protected void write(ByteBuffer chunk) throws IOException {
        // A channel write may take only part of the buffer, so it repeats until the chunk is
        // drained.
        while (chunk.hasRemaining()) {
            outputChannel.write(chunk);
        }
    }

    @Override
    protected void finish() throws IOException {
        outputStream.close();
        // 13: the body is sent; waiting for the response.
        request.statusDetails = 13;
    }

    @Override
    protected void onUploadError(String step, Throwable error) {
        // The step name goes into the message and the cause is chained; disconnecting ends the
        // connection.
        this.error = new IOException("Exception in " + step, error);
        connection.disconnect();
    }
}
