package unnamed;

import android.graphics.Bitmap;

/** An icon of the icon-preview grid: its label, its themed bitmap if made, and the app's own. */
public final class PreviewEntry {
    public String label;
    public Bitmap bitmap;
    public Bitmap defaultBitmap;
}
