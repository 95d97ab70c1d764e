package unnamed;

import android.net.Uri;

/** Where a media item plays from. */
public final class PlaybackInfo {
    public Uri uri;
}
