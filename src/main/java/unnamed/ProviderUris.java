package unnamed;

import android.net.Uri;

/** Builds the content uris of one provider authority. */
public final class ProviderUris {
    public final String authority;

    public ProviderUris(String authority) {
        this.authority = authority;
    }

    public Uri uriFor(String path) {
        return new Uri.Builder().scheme("content").authority(authority).appendPath(path).build();
    }
}
