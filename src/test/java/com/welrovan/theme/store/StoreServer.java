/*
 * An HTTP server for tests that listens on the loopback address at a port the system picks. It
 * answers each request from two maps keyed by the request URI exactly as sent, path and query
 * together. The test thread fills the maps with put while the server's threads read them, so both
 * maps are concurrent. url builds addresses for the chosen port, and await pumps the Robolectric
 * main looper while background work finishes.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/** The store's server on this machine: each path (with its query) answers as set, any other 404. */
public final class StoreServer implements HttpHandler {
    private final HttpServer server;
    private final Map<String, byte[]> bodies = new ConcurrentHashMap<>();
    private final Map<String, Integer> codes = new ConcurrentHashMap<>();

    public StoreServer() throws IOException {
        // Port 0 lets the system pick a free port, which url reads back; a backlog of 0 takes the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.start();
    }

    public StoreServer put(String path, int code, byte[] body) {
        bodies.put(path, body);
        codes.put(path, code);
        return this;
    }

    public StoreServer put(String path, String body) {
        return put(path, 200, body.getBytes(StandardCharsets.UTF_8));
    }

    /** Serves the live wallpapers' feed (json) and points Live wallpapers at it. */
    public static StoreServer liveFeed(String json) throws IOException {
        StoreServer server = new StoreServer().put("/live.json", json);
        // The feed address is a static field, so it stays pointed at this server until something
        // sets it again.
        LiveWallpaperActivity.feedUrl = server.url("/live.json");
        return server;
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    /** Idles the main looper until done holds (background work posts back to it), at most 5 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of a 10 ms sleep, about 5 s in all; each sleep lets other threads run,
        // and each idle runs what they posted to the main looper.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().toString();
        byte[] body = bodies.get(key);
        // Unknown URIs get 404; a length of -1 sends no body, and it is used for empty bodies too,
        // since 0 would mean a chunked reply of any length.
        exchange.sendResponseHeaders(body == null ? 404 : codes.get(key), body == null || body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }
}
