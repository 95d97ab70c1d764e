package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** ContentInfoCompat's builder before API 31: holds the clip, its source (2 = keyboard), link and extras. */
public final class CompatContentInfoBuilder implements ContentInfoBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        return this;
    }
}
