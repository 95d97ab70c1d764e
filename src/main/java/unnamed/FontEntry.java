package unnamed;

import android.net.Uri;
import android.provider.FontsContract;

/** A font a font provider returned (FontsContractCompat.FontInfo): its file, style and result code (0 ok). */
public final class FontEntry {
    public final Uri uri;
    public final int weight;
    public final boolean italic;
    public final int resultCode;

    public FontEntry(FontsContract.FontInfo info) {
        this.uri = info.getUri();
        this.weight = info.getWeight();
        this.italic = info.isItalic();
        this.resultCode = info.getResultCode();
    }
}
