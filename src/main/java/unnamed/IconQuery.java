package unnamed;

import android.net.Uri;

/** The icon pack's content provider: its authority and the Uri of each named value. */
public final class IconQuery {
    public final String authority;

    public IconQuery(String authority) {
        this.authority = authority;
    }

    public Uri buildUri(String path) {
        return new Uri.Builder().scheme("content").authority(this.authority).appendPath(path).build();
    }
}
