package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** androidx.core's ContentInfoCompat.Builder: content offered to a view, with its link and extras. */
public interface ContentInfoBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    /** A platform ContentInfo from API 31, else the compat builder itself. */
    Object build();
}
