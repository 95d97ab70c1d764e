/*
 * Reads a Lottie animation's JSON, either from a plain stream or from the first JSON entry of a
 * zip, and parses it into a JSONObject composition. Every outcome, parsed or failed, comes back
 * wrapped in a LoadResult rather than as a thrown exception, and the input stream is closed on
 * every path. Parsed compositions go into a static cache by key, so a later load with the same key
 * returns the first result.
 */
package unnamed;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Lottie's LottieCompositionFactory: an animation's JSON read to a composition, kept by cache key when there is one. */
public final class CompositionFactory {
    private static final HashMap<String, Object> CACHE = new HashMap<>();

    /** The JSON animation in the stream; the stream is closed. */
    public static LoadResult fromJsonInputStream(InputStream stream, String cacheKey) {
        try {
            return parse(readAll(stream), cacheKey);
        } catch (Exception e) {
            return new LoadResult(e);
        } finally {
            closeQuietly(stream);
        }
    }

    /** The first .json entry of a .lottie / zip archive; an archive without one is an error. */
    public static LoadResult fromZipStream(ZipInputStream stream, String cacheKey) {
        try {
            ZipEntry entry;
            // getNextEntry leaves the stream positioned on that entry's data, so readAll reads
            // only that one entry's bytes.
            while ((entry = stream.getNextEntry()) != null) {
                if (!entry.isDirectory() && entry.getName().endsWith(".json")) {
                    return parse(readAll(stream), cacheKey);
                }
            }
            return new LoadResult(new IllegalArgumentException("Unable to parse composition"));
        } catch (Exception e) {
            return new LoadResult(e);
        } finally {
            closeQuietly(stream);
        }
    }

    /**
     * Synchronized because the static cache is shared by all callers; a hit returns the stored
     * object without parsing json at all.
     */
    private static synchronized LoadResult parse(String json, String cacheKey) throws Exception {
        Object cached = cacheKey == null ? null : CACHE.get(cacheKey);
        if (cached != null) {
            return new LoadResult(cached);
        }
        JSONObject composition = new JSONObject(json);
        if (cacheKey != null) {
            CACHE.put(cacheKey, composition);
        }
        return new LoadResult(composition);
    }

    /**
     * Reads 8192-byte chunks until read returns -1, then decodes all the bytes at once as UTF-8.
     */
    private static String readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = stream.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void closeQuietly(InputStream stream) {
        try {
            // A failed close is swallowed, so it cannot replace the result that was already
            // chosen.
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
