package unnamed;

/** Closes without failing. */
public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(DataSink sink) {
        try {
            sink.close();
        } catch (Exception ignored) {
        }
    }
}
