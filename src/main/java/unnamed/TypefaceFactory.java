package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;
import java.io.IOException;

/** TypefaceCompat's implementation: builds a typeface from the provider font that best fits a style. */
public final class TypefaceFactory {
    public static final TypefaceFactory IMPL = new TypefaceFactory();

    /** Style bit 1 asks for bold (weight 700, else 400), bit 2 for italic. Null when the font cannot be read. */
    public Typeface createFromFontInfo(Context context, FontEntry[] fonts, int style) {
        int wantedWeight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        boolean wantedItalic = (style & Typeface.ITALIC) != 0;
        FontEntry best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontEntry font : fonts) {
            int score = Math.abs(font.weight - wantedWeight) * 2 + (font.italic == wantedItalic ? 0 : 1);
            if (best == null || score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        if (best == null) {
            return null;
        }
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(best.uri, "r")) {
            if (pfd == null) {
                return null;
            }
            return new Typeface.Builder(pfd.getFileDescriptor()).setWeight(best.weight).setItalic(best.italic).build();
        } catch (IOException e) {
            return null;
        }
    }
}
