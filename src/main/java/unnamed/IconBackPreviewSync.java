package unnamed;

import android.content.Context;

/** Copies the icon back name into its preview slot of the icon back provider. */
public final class IconBackPreviewSync extends ColorConfigPreviewSync {
    public final IconBackProvider provider;

    public IconBackPreviewSync(Context context, IconBackProvider provider) {
        super(context);
        this.provider = provider;
    }
}
