/*
 * Drives the Java-stack URL request, RequestHandler with NetworkRequestState and its task classes,
 * against a loopback HTTP/1.1 server, and checks the OkHttp ConnectionPool that SharedHelper
 * builds. Network steps run on the test thread because the executor is Runnable::run, while
 * callbacks arrive through the main looper, so each step is followed by idling the looper. Status
 * moves through changeState(expected, next, task), which the helpers assert succeeds. The recorder
 * callback appends each event to events, so the order of starts, reads, redirects, successes and
 * cancels can be compared. AndroidConnection is a hand-built HttpURLConnection that the header and
 * redirect steps use.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welrovan.theme.store.StoreServer;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.chromium.net.UrlResponseInfo;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Java-stack URL request against a server on this machine, and OkHttp's pool as the app makes it. */
@RunWith(RobolectricTestRunner.class)
public class UrlRequestFlowTest {
    /** An HTTP/1.1 server on the loopback: each request gets the next scripted reply; connections stay open. */
    static final class LocalServer {
        final ServerSocket socket;
        /**
         * Used one per request across all connections, in arrival order; running out throws
         * NoSuchElementException, which serve catches before it closes the connection.
         */
        final Queue<String> replies = new ConcurrentLinkedQueue<>();
        /**
         * Request targets taken from the request line, synchronized because each connection is
         * served on its own thread.
         */
        final List<String> paths = Collections.synchronizedList(new ArrayList<>());
        /**
         * Counts accepted sockets, so a test can prove that a connection was reused.
         */
        final AtomicInteger connections = new AtomicInteger();

        LocalServer(String... replies) throws IOException {
            socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            this.replies.addAll(Arrays.asList(replies));
            // The accept loop ends when the test closes the socket, because accept then throws.
            daemon(() -> {
                try {
                    while (true) {
                        Socket client = socket.accept();
                        connections.incrementAndGet();
                        daemon(() -> serve(client));
                    }
                } catch (IOException closed) {
                    // the test is over
                }
            });
        }

        private static void daemon(Runnable body) {
            Thread thread = new Thread(body);
            // Daemon threads do not keep the JVM alive after the tests end.
            thread.setDaemon(true);
            thread.start();
        }

        private void serve(Socket client) {
            try (Socket c = client) {
                BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), ISO_8859_1));
                OutputStream out = c.getOutputStream();
                String line;
                while ((line = in.readLine()) != null) {
                    // For a request line such as "GET /a HTTP/1.1", the second field is the path
                    // /a.
                    paths.add(line.split(" ")[1]);
                    // Headers are skipped up to the blank line and bodies are never read, so only
                    // requests without a body are handled.
                    while (!in.readLine().isEmpty()) {
                        // request headers are not needed
                    }
                    // The loop goes back for the next request on the same socket, which keeps the
                    // connection open for the pool test.
                    out.write(replies.remove().getBytes(ISO_8859_1));
                    out.flush();
                }
            } catch (IOException | RuntimeException ignored) {
                // the client went away
            }
        }

        String url(String path) {
            return "http://127.0.0.1:" + socket.getLocalPort() + path;
        }
    }

    static String reply(String status, String body, String... headers) {
        // Content-Length is the string length, which equals the byte count only because ISO-8859-1
        // uses one byte per character; reply("200 OK", "hello") declares 5.
        StringBuilder reply = new StringBuilder("HTTP/1.1 ").append(status).append("\r\nContent-Length: ").append(body.length()).append("\r\n");
        for (String header : headers) {
            reply.append(header).append("\r\n");
        }
        return reply.append("\r\n").append(body).toString();
    }

    private LocalServer server;
    private final List<String> events = new ArrayList<>();
    private final List<UrlResponseInfo> infos = new ArrayList<>();

    @After
    public void stopServer() throws IOException {
        if (server != null) {
            // Closing the server socket ends the accept thread.
            server.socket.close();
        }
    }

    /** A callback that records what it hears; redirects are followed only when follow is set. */
    private UrlRequestCallback recorder(boolean follow) {
        return new UrlRequestCallback() {
            @Override
            public void onSucceeded(RequestHandler request, UrlResponseInfo info) {
                events.add("succeeded");
                infos.add(info);
            }

            @Override
            public void onResponseStarted(RequestHandler request, UrlResponseInfo info) {
                events.add("started " + info.getHttpStatusCode());
            }

            @Override
            public void onRedirectReceived(RequestHandler request, UrlResponseInfo info, String newLocationUrl) {
                events.add("redirect " + info.getHttpStatusCode() + " " + newLocationUrl);
                if (follow) {
                    // Without follow the request stays in its redirect state until the test calls
                    // followRedirect.
                    request.followRedirect();
                }
            }

            @Override
            public void onCanceled(RequestHandler request, UrlResponseInfo info) {
                events.add("canceled");
            }
        };
    }

    /** Starts a request as the engine does: the URL is opened on the network executor (here the test thread). */
    private RequestHandler start(String url, UrlRequestCallback callback) {
        RequestHandler request = new RequestHandler();
        // Runs network tasks inline on the caller's thread.
        request.executor = Runnable::run;
        // The new object is discarded, yet later checks read request.state, so the constructor
        // links itself into the request.
        new NetworkRequestState(request, callback);
        // Marks the request active; the tests expect the count to drop back to 0 when the request
        // ends.
        request.activeCount.counter.incrementAndGet();
        request.pendingRequest = url;
        // Moves the status from 0 to 1 only if it is still 0, then runs the task that opens the
        // URL.
        assertTrue(request.changeState(0, 1, new TaskRunnable2(request, 23)));
        idle();
        return request;
    }

    /** Reads the body as the callback would, one read after another, until its end. */
    private String readBody(RequestHandler request) {
        // 256 bytes hold every body in these tests, so each read appends to one buffer.
        ReadRequest read = new ReadRequest(ByteBuffer.allocate(256), () -> events.add("read"));
        do {
            // Every read must find status 4 and move it to 5, so a completed read must put it back
            // to 4; the loop stops once bytesRead is -1.
            assertTrue(request.changeState(4, 5, new TaskRunnable5(29, request, read)));
            idle();
        } while (read.bytesRead != -1);
        // All reads fill the same buffer, so its position is the total number of body bytes.
        return new String(read.buffer.array(), 0, read.buffer.position(), ISO_8859_1);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A connection that lists its headers from index 0, as Android's HttpURLConnection does (the
     * JDK's puts the status line there, so the header step would see no headers under this host).
     */
    static final class AndroidConnection extends HttpURLConnection {
        /**
         * Each entry is a key and value pair; index n gives the nth header, and indexes past the
         * array give null.
         */
        final String[][] headers;
        boolean disconnected;

        AndroidConnection(String url, int code, String message, String[]... headers) throws IOException {
            super(new URL(url));
            // These are HttpURLConnection's protected fields, set directly because connect never
            // runs a real exchange.
            responseCode = code;
            responseMessage = message;
            this.headers = headers;
        }

        @Override
        public String getHeaderFieldKey(int n) {
            return n < headers.length ? headers[n][0] : null;
        }

        @Override
        public String getHeaderField(int n) {
            return n < headers.length ? headers[n][1] : null;
        }

        @Override
        public int getResponseCode() {
            return responseCode;
        }

        @Override
        public InputStream getInputStream() {
            // An empty body, so reading ends at once.
            return new ByteArrayInputStream(new byte[0]);
        }

        @Override
        public void disconnect() {
            disconnected = true;
        }

        @Override
        public boolean usingProxy() {
            return false;
        }

        /**
         * connect does nothing, so no socket is opened for this connection.
         */
        @Override
        public void connect() {
        }
    }

    @Test
    public void requestStartsReadsItsBodyAndSucceeds() throws Exception {
        server = new LocalServer(reply("200 OK", "hello"));
        RequestHandler request = start(server.url("/a"), recorder(true));
        assertEquals(Arrays.asList("started 200"), events);
        // Once the response has started, the status is 4, the value readBody moves from.
        assertEquals(4, request.status.get());

        assertEquals("hello", readBody(request));
        assertEquals(Arrays.asList("started 200", "read", "succeeded"), events);
        // On success the status is 7, the state is completed and the active count is released.
        assertEquals(7, request.status.get());
        assertTrue(request.state.completed);
        assertEquals(0, request.activeCount.counter.get());
        assertEquals(server.url("/a"), infos.get(0).getUrl());
        assertEquals("OK", infos.get(0).getHttpStatusText());
    }

    @Test
    public void redirectWaitsForTheCallbackThenOpensTheNewLocation() throws Exception {
        server = new LocalServer(reply("200 OK", "moved"));
        RequestHandler request = new RequestHandler();
        request.executor = Runnable::run;
        new NetworkRequestState(request, recorder(false));
        // The opening task is skipped; the test installs its own connection and runs the header
        // step by hand.
        request.changeState(0, 1, null);
        AndroidConnection first = new AndroidConnection(server.url("/a"), 302, "Found",
                new String[] {"X-Android-Selected-Transport", "h2"}, new String[] {"Location", server.url("/b")},
                new String[] {"location", server.url("/c")});
        request.connection = first;
        request.urlChain.add(server.url("/a"));
        // The header step sees 302 with a location and reports a redirect, not a start.
        new TaskDispatcher(request, 0).run();
        idle();
        // the first location counts; the transport header names the protocol and is not published
        assertEquals(Arrays.asList("redirect 302 " + server.url("/b")), events);
        assertEquals(3, request.status.get());
        // Nothing has reached the server: the first connection never connects, and /b is not
        // opened until followRedirect.
        assertTrue(server.paths.isEmpty());

        // Following disconnects the first connection and opens /b for real over the loopback.
        request.followRedirect();
        idle();
        assertTrue(first.disconnected);
        assertEquals("started 200", events.get(1));
        assertEquals("moved", readBody(request));
        assertEquals(Arrays.asList("/b"), server.paths);
        assertEquals(Arrays.asList(server.url("/a"), server.url("/b")), infos.get(0).getUrlChain());
        // The chain keeps both URLs, while request.url now holds the new location.
        assertEquals(server.url("/b"), request.url);
    }

    @Test
    public void headerStepKeepsAndroidHeadersOutAndNamesTheTransport() throws Exception {
        RequestHandler request = new RequestHandler();
        request.executor = Runnable::run;
        new NetworkRequestState(request, recorder(true));
        request.changeState(0, 1, null);
        request.connection = new AndroidConnection("http://127.0.0.1/", 200, "OK",
                new String[] {"X-Android-Selected-Transport", "h2"}, new String[] {"X-Android-Sent-Millis", "1"},
                new String[] {"X-Kind", "greeting"});
        request.urlChain.add("http://127.0.0.1/");
        new TaskDispatcher(request, 0).run();
        idle();
        ResponseDetails info = (ResponseDetails) request.responseInfo;
        assertEquals("h2", info.getNegotiatedProtocol());
        // Of the three headers only X-Kind is left, both X-Android ones are dropped, and the map
        // key is lower-cased.
        assertEquals(1, info.headers.getAsList().size());
        assertEquals(Arrays.asList("greeting"), info.headers.getAsMap().get("x-kind"));
        assertEquals(Arrays.asList("started 200"), events);
    }

    @Test
    public void errorAndPlainThreeHundredResponsesArePublishedWithTheirBody() throws Exception {
        // Two replies, used in order by the two requests below.
        server = new LocalServer(reply("404 Not Found", "missing"), reply("304 Not Modified", ""));
        RequestHandler missing = start(server.url("/gone"), recorder(true));
        assertEquals("missing", readBody(missing));
        assertEquals(404, infos.get(0).getHttpStatusCode());

        // a 3xx without a location is a final response, not a redirect
        RequestHandler unchanged = start(server.url("/same"), recorder(true));
        readBody(unchanged);
        // The read that reaches the end reports success and not a read, so the 304 with its empty
        // body logs no read event.
        assertEquals(Arrays.asList("started 404", "read", "succeeded", "started 304", "succeeded"), events);
    }

    @Test
    public void failedConnectionCancelsTheRequestOnce() throws Exception {
        // Binding a socket and closing it again leaves a port that is very likely unused, so the
        // connection is refused.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        String url = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        closed.close();
        RequestHandler request = start(url, recorder(true));
        assertEquals(Arrays.asList("canceled"), events);
        assertEquals(6, request.status.get());
        assertTrue(request.error instanceof ConnectException);
        assertTrue(request.state.completed);
        assertEquals(0, request.activeCount.counter.get());

        // a second error on an ended request tells nobody
        request.cancelBecauseOfError(new IOException("late"));
        idle();
        assertEquals(1, events.size());
        // The first error is kept; the late one does not replace it.
        assertTrue(request.error instanceof ConnectException);
    }

    @Test
    public void failingNetworkStepCancelsWithItsCause() {
        RequestHandler request = new RequestHandler();
        request.executor = Runnable::run;
        new NetworkRequestState(request, recorder(true));
        IllegalStateException cause = new IllegalStateException("step");
        request.changeState(0, 1, null);
        // safeRunTask catches what the step throws and cancels with an error whose cause is that
        // throwable.
        request.safeRunTask("step", () -> {
            throw cause;
        });
        idle();
        assertEquals(Arrays.asList("canceled"), events);
        assertSame(cause, request.error.getCause());
    }

    @Test
    public void poolKeepsAnIdleConnectionForReuseUntilItsKeepAliveEnds() throws Exception {
        server = new LocalServer(reply("200 OK", "1"), reply("200 OK", "2"), reply("200 OK", "3"));
        // The pool built by SharedHelper is handed to OkHttp unchanged, so the test checks the
        // app's pool settings and not OkHttp's defaults.
        ConnectionPool kept = ((ConnectionPoolCore) new SharedHelper(5, TimeUnit.MINUTES.toNanos(5)).target).pool;
        OkHttpClient client = new OkHttpClient.Builder().connectionPool(kept).build();
        for (String expected : new String[] {"1", "2"}) {
            try (Response response = client.newCall(new Request.Builder().url(server.url("/")).build()).execute()) {
                // Reading the whole body and closing the response returns the connection to the
                // pool.
                assertEquals(expected, response.body().string());
            }
        }
        // Both calls went over a single socket.
        assertEquals(1, server.connections.get());
        assertEquals(1, kept.idleConnectionCount());

        // keep-alive is in nanoseconds: one nanosecond lets the connection go at once
        ConnectionPool brief = ((ConnectionPoolCore) new SharedHelper(5, 1L).target).pool;
        OkHttpClient briefClient = new OkHttpClient.Builder().connectionPool(brief).build();
        try (Response response = briefClient.newCall(new Request.Builder().url(server.url("/")).build()).execute()) {
            assertEquals("3", response.body().string());
        }
        // Eviction runs on OkHttp's own cleanup thread, so the test waits for the count to reach
        // zero.
        StoreServer.await(() -> brief.connectionCount() == 0);
    }
}
