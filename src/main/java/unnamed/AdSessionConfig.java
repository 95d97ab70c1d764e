/*
 * Declares a single callback that receives a context and two boolean flags.
 */
package unnamed;

import android.content.Context;

public interface AdSessionConfig {
    void apply(Context context, boolean isInteractive, boolean shouldPause);
}
