package unnamed;

import android.graphics.Bitmap;

/** An app offered for selection: its icon, title and whether it is chosen. */
public final class AppEntry {
    public final Bitmap icon;
    public final String title;
    public boolean selected;

    public AppEntry(Bitmap icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
