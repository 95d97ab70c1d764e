package unnamed;

import android.net.Uri;

/** Builds content://authority/path URIs of the icon customisation provider. */
public final class UriFactory {
    public final String authority;

    public UriFactory(String authority) {
        this.authority = authority;
    }

    public Uri getUri(String path) {
        return new Uri.Builder().scheme("content").authority(authority).appendPath(path).build();
    }
}
