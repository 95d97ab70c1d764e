package unnamed;

import android.net.Uri;

/** An icon theme's content provider, named by its authority (null when the theme has none). */
public final class IconProvider {
    public final String authority;

    public IconProvider(String authority) {
        this.authority = authority;
    }

    public Uri buildUri(String path) {
        return Uri.parse("content://" + authority + "/" + path);
    }
}
