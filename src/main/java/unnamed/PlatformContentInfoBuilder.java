/*
 * Wraps the platform ContentInfo.Builder behind the ContentInfoBuilder interface, forwarding each
 * setter straight to it, and build hands back the platform ContentInfo typed as a plain Object.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** ContentInfoCompat's builder on API 31+: the platform's ContentInfo.Builder. */
public final class PlatformContentInfoBuilder implements ContentInfoBuilder {
    public final ContentInfo.Builder builder;

    public PlatformContentInfoBuilder(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public Object build() {
        // The interface types this as Object, so whoever uses it must cast it back to ContentInfo.
        return builder.build();
    }
}
