package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The theme picker's link to the launcher's icon colour provider: its authority and cached values. */
public final class ColorIconProvider {
    public final String authority;
    public final ContentResolver contentResolver;
    public final Map<String, Object> cache = new HashMap<>();

    public ColorIconProvider(Context context, String authority) {
        this.authority = authority;
        this.contentResolver = context.getContentResolver();
    }
}
