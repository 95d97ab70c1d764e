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
public class PicMotionBindingTest {
    @Test
    public void theEditorLayoutsViewsAreBoundByIdThenRebound() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_pic_motion, null);
        PicMotionBinding binding = new PicMotionBinding(root);

        assertSame(root.findViewById(R.id.test_surface_view), binding.testSurfaceView);
        assertSame(root.findViewById(R.id.play), binding.play);
        assertSame(root.findViewById(R.id.speed_seekbar), binding.speedSeekbar);
        assertSame(root.findViewById(R.id.select_pic), binding.selectPic);
        assertSame(binding, root.getTag(R.id.dataBinding));
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }
}
