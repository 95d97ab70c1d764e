/*
 * Reads the device's current volume and brightness, both on a 0..255 scale.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;

public final class VolumeUtils {
    /** The stream's volume scaled to 0..255. */
    public static int getVolume(Context context, int stream) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Integer scaling: volume 7 of a maximum of 15 gives 7 × 255 / 15 = 119.
        return am.getStreamVolume(stream) * 255 / am.getStreamMaxVolume(stream);
    }

    /** The screen brightness, 0..255. */
    public static int getBrightness(Context context) {
        // A default of 0 applies when the setting is absent.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }
}
