package unnamed;

/** Queries a content provider and is closed after use. */
public interface QueryClient {
    android.database.Cursor query(android.net.Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
