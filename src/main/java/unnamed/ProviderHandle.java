package unnamed;

import android.content.pm.ProviderInfo;
import android.net.Uri;

/** A resolved content provider: its info and the Uri of each of its named values. */
public final class ProviderHandle {
    public final Object info;

    public ProviderHandle(ProviderInfo info) {
        this.info = info;
    }

    public Uri buildUri(String path) {
        return new Uri.Builder().scheme("content").authority(((ProviderInfo) this.info).authority).appendPath(path).build();
    }
}
