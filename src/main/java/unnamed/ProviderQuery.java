package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Queries one content provider through a held client; close releases the client. */
public interface ProviderQuery {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
