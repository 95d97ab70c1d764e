package unnamed;

import android.content.ContentResolver;
import android.content.Context;

/** Copies the chosen icon decorator name into the preview, through the decorator provider. */
public final class IconDecoratorTask {
    public final Context context;
    public final ContentResolver resolver;
    public final Provider provider;

    public IconDecoratorTask(Context context, Provider provider) {
        this.context = context;
        this.resolver = context.getContentResolver();
        this.provider = provider;
    }
}
