package unnamed;

import android.content.ContentResolver;
import android.content.Context;

/** Copies a provider setting into its preview slot, through the context's resolver. */
public class ColorConfigPreviewSync {
    public final Context context;
    public final ContentResolver resolver;

    public ColorConfigPreviewSync(Context context) {
        this.context = context;
        this.resolver = context.getContentResolver();
    }
}
