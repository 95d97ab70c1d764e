package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Queries a content provider and is closed after use. */
public interface QueryClient {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
