/*
 * Reads a colour resource through the context, styled for its current theme.
 */
package unnamed;

import android.content.Context;

public final class ContextColors {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
