/*
 * Closes streams and Okio sinks, discarding failures from the close call.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okio.Sink;

/** Closes streams and sinks quietly. */
public final class IoUtils {
    private IoUtils() {
    }

    /**
     * A null stream is skipped, and only IOException is swallowed, so runtime exceptions from
     * close still propagate.
     */
    public static void closeInput(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void closeOutput(OutputStream out) {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * There is no null check here: a null sink's NullPointerException is caught along with every
     * other Exception.
     */
    public static void closeQuietly(Sink sink) {
        try {
            sink.close();
        } catch (Exception ignored) {
        }
    }
}
