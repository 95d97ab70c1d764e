/*
 * Tests CatalogRepository against a one-shot HTTP server on the loopback address. serve() starts a
 * thread that answers a single request, points the static widgetListUrl at it and builds a
 * repository of type 1. refresh() calls the repository's suspend refresh through reflection inside
 * runBlocking and returns either the payload or the failure's exception, so tests assert on a
 * plain value. tearDown restores the static URL and closes the socket, because the URL is shared
 * by every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.welrovan.theme.font.model.FontListPayload;
import com.welrovan.theme.widget.model.WidgetListPayload;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CatalogRepositoryTest {
    /**
     * Captured when the test instance is built, so tearDown can restore it.
     */
    private final String savedUrl = CatalogRepository.widgetListUrl;
    private ServerSocket server;

    @After
    public void tearDown() throws IOException {
        CatalogRepository.widgetListUrl = savedUrl;
        if (server != null) {
            server.close();
        }
    }

    /** Serves one HTTP response on a local port and points the widget catalogue there. */
    private CatalogRepository serve(String status, String body) throws IOException {
        // Port 0 makes the system choose a free port, which is read back to build the URL.
        server = new ServerSocket(0);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        Thread thread = new Thread(() -> {
            try (Socket socket = server.accept()) {
                // The request is read into a 4096-byte buffer and ignored, so it is consumed but
                // never parsed.
                socket.getInputStream().read(new byte[4096]);
                OutputStream out = socket.getOutputStream();
                // Content-Length together with Connection: close tells the client where the body
                // ends.
                out.write(("HTTP/1.1 " + status + "\r\nContent-Length: " + bytes.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(bytes);
                out.flush();
            } catch (IOException ignored) {
            }
        });
        thread.start();
        CatalogRepository.widgetListUrl = "http://127.0.0.1:" + server.getLocalPort() + "/cool_widgets.json";
        // Type 1 selects the widget catalogue at widgetListUrl; type 0, used below, gives the font
        // list.
        return new CatalogRepository(RuntimeEnvironment.getApplication(), 1);
    }

    /** refresh() as a coroutine; the Result's value, or its failure's exception. */
    private static Object refresh(CatalogRepository repository) throws Exception {
        // Kotlin mangles the name of a function that returns Result: refresh-<hash>.
        Method refresh = null;
        for (Method m : CatalogRepository.class.getMethods()) {
            if (m.getName().startsWith("refresh")) {
                refresh = m;
            }
        }
        // A final copy, so the lambda can capture it.
        Method call = refresh;
        // A failed Result reaches a Java caller as its exception, rethrown by runBlocking.
        try {
            Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
                try {
                    // The coroutine continuation is passed as the suspend function's extra last
                    // argument.
                    return call.invoke(repository, cont);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            });
            // A boxed Result is unwrapped with its unbox-impl method to reach the value inside it.
            Object value = result instanceof Result ? Result.class.getMethod("unbox-impl").invoke(result) : result;
            return value instanceof Result.Failure ? ((Result.Failure) value).exception : value;
        } catch (Exception failure) {
            // Exceptions are returned rather than thrown, so the failure tests can check their
            // type and message.
            return failure;
        }
    }

    @Test
    public void widgetCatalogueDownloadsAndIsCachedWithItsVersion() throws Exception {
        CatalogRepository repository = serve("200 OK", "{\"version\":\"7\",\"widgets\":[{\"name\":\"clock\"}]}");
        // The version is kept as the string "7", and each widget is a JSON object read by key.
        WidgetListPayload payload = (WidgetListPayload) refresh(repository);
        assertEquals("7", payload.getVersion());
        assertEquals("clock", payload.widgets.get(0).get("name").getAsString());

        // Saving is expected to write the payload JSON to cool_widgets.json and the bare version
        // to cool_widgets.version, with no .tmp file left behind.
        repository.saveWidgetList(payload);
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "widget_list");
        String cached = new String(Files.readAllBytes(new File(dir, "cool_widgets.json").toPath()), StandardCharsets.UTF_8);
        assertTrue(cached, cached.contains("clock"));
        assertEquals("7", new String(Files.readAllBytes(new File(dir, "cool_widgets.version").toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(dir, "cool_widgets.json.tmp").exists());
    }

    @Test
    public void failedDownloadsComeBackAsFailures() throws Exception {
        // A 404 status comes back as an IOException whose message is "HTTP 404".
        Object notFound = refresh(serve("404 Not Found", "missing"));
        assertTrue(String.valueOf(notFound), notFound instanceof IOException);
        assertEquals("HTTP 404", ((IOException) notFound).getMessage());
        // The first server is closed here, because the next serve() call replaces the field and
        // tearDown only closes the last one.
        server.close();

        // A 200 response with an empty body fails with the message "null payload".
        Object empty = refresh(serve("200 OK", ""));
        assertEquals("null payload", ((IOException) empty).getMessage());
    }

    @Test
    public void savingReplacesTheCachedFontList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CatalogRepository repository = new CatalogRepository(app, 0);
        // The font list uses a fixed URL that widgetListUrl does not affect.
        assertEquals("https://cdn.example/resources/Fonts/font_list.json", repository.getUrl());
        FontListPayload first = new FontListPayload();
        first.version = "1";
        repository.saveFontList(first);
        FontListPayload second = new FontListPayload();
        second.version = "2";
        // The second save must replace the first in both files, so both read back version "2".
        repository.saveFontList(second);

        File dir = new File(app.getExternalFilesDir(null), "font_list");
        FontListPayload cached = repository.getGson().fromJson(
                new String(Files.readAllBytes(new File(dir, "font_list.json").toPath()), StandardCharsets.UTF_8), FontListPayload.class);
        assertEquals("2", cached.getVersion());
        assertEquals("2", new String(Files.readAllBytes(new File(dir, "font_list.version").toPath()), StandardCharsets.UTF_8));
    }
}
