package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SystemUtilsTest {
    @Test
    public void startActivityOrToastToastsWhenNothingTakesTheIntent() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true);
        SystemUtils.startActivityOrToast(app, new Intent(Intent.ACTION_VIEW, Uri.parse("nothing://here")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertEquals("Failed to activate", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
