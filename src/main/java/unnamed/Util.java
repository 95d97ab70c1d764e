package unnamed;

import java.io.IOException;

import okio.Buffer;

/** OkHttp's internal utilities. */
public abstract class Util {
    public static final byte[] EMPTY_BYTES = new byte[0];

    /** Reads source to its end within timeoutMillis; true when it got there. */
    public static boolean discard(BaseBodySource source, int timeoutMillis) {
        long deadline = System.nanoTime() + timeoutMillis * 1_000_000L;
        Buffer skipBuffer = new Buffer();
        try {
            while (source.read(skipBuffer, 8192L) != -1L) {
                skipBuffer.clear();
                if (System.nanoTime() > deadline) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
