package unnamed;

import android.content.Context;

/** Copies the icon shape name into its preview slot of the icon shape provider. */
public final class IconShapePreviewSync extends ColorConfigPreviewSync {
    public final IconShapeProvider provider;

    public IconShapePreviewSync(Context context, IconShapeProvider provider) {
        super(context);
        this.provider = provider;
    }
}
