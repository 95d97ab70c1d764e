package unnamed;

import android.graphics.Bitmap;

/** One app of a theme preview: its label, the theme's icon and, if drawn for it, a custom icon. */
public final class ThemePreviewEntry {
    public final String label;
    public final Bitmap icon;
    public Bitmap customIcon;

    public ThemePreviewEntry(String label, Bitmap icon) {
        this.label = label;
        this.icon = icon;
    }
}
