package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** An icon pack's decorator names, read from its provider. */
public final class IconPackInfo {
    public final Context context;
    public final IconQuery query;
    public final ArrayList names = new ArrayList();

    public IconPackInfo(Context context, IconQuery query) {
        this.context = context;
        this.query = query;
    }

    /** The names of a comma-separated list, trimmed, without empty ones. */
    public static List<String> parseNames(String text) {
        List<String> names = new ArrayList<>();
        if (text != null) {
            for (String name : text.split(",")) {
                if (!name.trim().isEmpty()) {
                    names.add(name.trim());
                }
            }
        }
        return names;
    }
}
