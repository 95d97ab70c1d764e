package unnamed;

import android.content.Context;

/** Cronet's Java engine as its requests see it: the context whose networks they may use. */
public final class UrlEngine {
    public final Context context;

    public UrlEngine(Context context) {
        this.context = context;
    }
}
