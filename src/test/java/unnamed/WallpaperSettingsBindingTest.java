package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSettingsBindingTest {
    @Test
    public void theAutoChangeScreenBindsItsListIntervalsButtonAndProgressThenRebindsOnce() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.wallpaper_auto_change_settings, null);
        WallpaperSettingsBinding binding = new WallpaperSettingsBinding(root);

        assertSame(root, binding.rootLayout);
        assertSame(root.findViewById(R.id.select_image_rv), binding.selectImageList);
        assertSame(root.findViewById(R.id.select_image_tv), binding.selectImageText);
        assertSame(root.findViewById(R.id.freq_1h), binding.freq1hView);
        assertSame(root.findViewById(R.id.freq_12h), binding.freq12hView);
        assertSame(root.findViewById(R.id.freq_24h), binding.freq24hView);
        assertSame(root.findViewById(R.id.set_wallpaper), binding.setWallpaperButton);
        assertSame(root.findViewById(R.id.progress), binding.progressView);
        assertSame(binding, root.getTag(R.id.dataBinding));
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }
}
