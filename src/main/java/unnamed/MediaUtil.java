package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/** Media helpers (media3's Util): display locale and codec string splitting. */
public final class MediaUtil {
    /** The locale names are shown in: the system's first locale. */
    public static Locale getDefaultDisplayLocale() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /** Splits an RFC 6381 codecs string ("avc1.64001F, mp4a.40.2") into its trimmed entries. */
    public static String[] splitCodecs(String codecs) {
        if (TextUtils.isEmpty(codecs)) {
            return new String[0];
        }
        return codecs.trim().split("(\\s*,\\s*)", -1);
    }
}
