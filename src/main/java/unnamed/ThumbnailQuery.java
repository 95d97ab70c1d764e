package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Glide's ThumbnailQuery: the cursor of a media item's thumbnail path. */
public interface ThumbnailQuery {
    Cursor query(Uri uri);
}
