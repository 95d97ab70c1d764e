package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;
import org.junit.Test;

public class TaskRunnableTest {
    private static final class FakeConnection extends HttpURLConnection {
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        boolean failConnect;
        boolean disconnected;

        FakeConnection() throws IOException {
            super(new URL("http://example.com/upload"));
        }

        @Override
        public void connect() throws IOException {
            if (failConnect) {
                throw new IOException("refused");
            }
            connected = true;
        }

        @Override
        public OutputStream getOutputStream() {
            return body;
        }

        @Override
        public void disconnect() {
            disconnected = true;
        }

        @Override
        public boolean usingProxy() {
            return false;
        }
    }

    private static final Executor DIRECT = Runnable::run;

    @Test
    public void uploadStreamsTheWholeBodyInChunksThenWaitsForResponse() throws Exception {
        byte[] data = new byte[20000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        FakeConnection connection = new FakeConnection();
        UrlRequestStatus request = new UrlRequestStatus();
        OutputTaskState sink = new OutputTaskState(DIRECT, new DelegatingUploadProvider(ByteBuffer.wrap(data), 0), request, connection);
        sink.schedule(new TaskRunnable(sink, 0), "start");
        assertNull(sink.error);
        assertTrue(connection.getDoOutput());
        assertArrayEquals(data, connection.body.toByteArray());
        assertEquals(13, request.statusDetails);
    }

    @Test
    public void finalChunkEndsABodyOfUnknownLength() throws Exception {
        FakeConnection connection = new FakeConnection();
        int[] reads = {0};
        UploadDataProvider provider = new UploadDataProvider() {
            @Override
            public long getLength() {
                return -1;
            }

            @Override
            public void read(UploadDataSink sink, ByteBuffer buffer) {
                buffer.put((byte) 'a');
                sink.onReadSucceeded(++reads[0] == 3);
            }

            @Override
            public void rewind(UploadDataSink sink) {
            }
        };
        OutputTaskState sink = new OutputTaskState(DIRECT, provider, new UrlRequestStatus(), connection);
        sink.schedule(new TaskRunnable(sink, 0), "start");
        assertEquals("aaa", connection.body.toString());
    }

    @Test
    public void failedConnectStaysConnectingAndEndsTheUpload() throws Exception {
        FakeConnection connection = new FakeConnection();
        connection.failConnect = true;
        UrlRequestStatus request = new UrlRequestStatus();
        OutputTaskState sink = new OutputTaskState(DIRECT, new DelegatingUploadProvider(ByteBuffer.wrap(new byte[4]), 0), request, connection);
        sink.schedule(new TaskRunnable(sink, 0), "start");
        assertEquals(10, request.statusDetails);
        assertEquals("Exception in start", sink.error.getMessage());
        assertTrue(connection.disconnected);
        assertEquals(0, connection.body.size());
    }

    @Test
    public void providerThatReportsNoReadFailsTheUpload() throws Exception {
        FakeConnection connection = new FakeConnection();
        UploadDataProvider silent = new UploadDataProvider() {
            @Override
            public long getLength() {
                return 10;
            }

            @Override
            public void read(UploadDataSink sink, ByteBuffer buffer) {
            }

            @Override
            public void rewind(UploadDataSink sink) {
            }
        };
        OutputTaskState sink = new OutputTaskState(DIRECT, silent, new UrlRequestStatus(), connection);
        sink.schedule(new TaskRunnable(sink, 0), "start");
        assertEquals("Exception in dispatchRead", sink.error.getMessage());
        assertTrue(connection.disconnected);
    }
}
