/*
 * Hands out providers that report whether the device is interactive. Each check asks PowerManager
 * again, so the result follows the current screen state.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** Reports whether the device is in use (screen on), per context. */
public final class StatusManager {
    public static final StatusManager INSTANCE = new StatusManager();

    public static StatusManager getInstance() {
        return INSTANCE;
    }

    public ActiveStateProvider get(Context context) {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return new ActiveStateProvider() {
            @Override
            public boolean isActive() {
                // A context without a power service yields a provider that always reports
                // inactive.
                return power != null && power.isInteractive();
            }

            @Override
            public ActiveState getState() {
                return null;
            }
        };
    }
}
