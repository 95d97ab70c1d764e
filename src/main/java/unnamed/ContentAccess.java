package unnamed;

import android.content.Context;

/** A context and the URI factory of the provider it writes to. */
public final class ContentAccess {
    public final Object context;
    public final Object uriFactory;

    public ContentAccess(Context context, UriFactory uriFactory) {
        this.context = context;
        this.uriFactory = uriFactory;
    }
}
