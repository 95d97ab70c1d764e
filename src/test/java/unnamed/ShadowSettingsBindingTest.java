package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShadowSettingsBindingTest {
    private static View inflate() {
        Application app = RuntimeEnvironment.getApplication();
        return LayoutInflater.from(app).inflate(R.layout.shadow_settings, null);
    }

    // The job: the shadow panel's switches and seek bars are found by id, and the first binding
    // pass runs on the next main-thread turn.
    @Test
    public void bindsThePanelsViewsAndRunsOneBindingPass() {
        View root = inflate();
        ShadowSettingsBinding binding = new ShadowSettingsBinding(root);

        assertSame(root.findViewById(R.id.enable_switch), binding.enableSwitch);
        assertSame(root.findViewById(R.id.overwrite_logo), binding.overwriteLogo);
        assertSame(root.findViewById(R.id.angle), binding.angle);
        assertSame(root.findViewById(R.id.radius), binding.radius);
        assertSame(root.findViewById(R.id.opacity), binding.opacity);
        assertSame(root, binding.getRoot());
        assertSame(binding, root.getTag(R.id.dataBinding));

        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }
}
