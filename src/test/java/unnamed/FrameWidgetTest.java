/*
 * Runs FrameEditActivity for widget id 5 and checks how its FrameWidgetView handles photo paths
 * and cached frame art. open() writes a small PNG named p.png into the app's private files, and
 * setPhotoPath finds it by that name. Setting "photo_path_def" leaves the current path unchanged.
 * An unknown name is kept as the path, but the photo drawable ends up with no bitmap. A frame bean
 * whose back image already sits under the external files dir is shown as the border once the main
 * looper has been idled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.widgetbox.lib.framewidget.FrameEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;
import com.widgetbox.lib.framewidget.FrameWidgetBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class FrameWidgetTest {
    private static FrameEditActivity open() throws Exception {
        // Mode 0 is Context.MODE_PRIVATE, and a 4x4 bitmap is enough for the decoder to succeed.
        try (OutputStream out = RuntimeEnvironment.getApplication().openFileOutput("p.png", 0)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // EXTRA_APPWIDGET_ID ties this edit screen to widget 5.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrameEditActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 5);
        return Robolectric.buildActivity(FrameEditActivity.class, intent).setup().get();
    }

    private static View saveButton(FrameEditActivity a) {
        // The save button is found by position as the root's last child, so changing the layout
        // order breaks this helper.
        ViewGroup root = (ViewGroup) a.getBinding().root;
        return root.getChildAt(root.getChildCount() - 1);
    }

    @Test
    public void noPhotoSavesNothingAndAMissingFileClearsTheImage() throws Exception {
        FrameEditActivity a = open();
        FrameWidgetView frame = a.getFrameView();
        // With no photo chosen, save keeps the saving overlay hidden and the activity open.
        saveButton(a).performClick();
        assertEquals(View.GONE, a.getBinding().savingLayout.getVisibility());
        assertFalse(a.isFinishing());

        frame.setPhotoPath("p.png");
        frame.setPhotoPath("photo_path_def");
        assertEquals("p.png", frame.photoPath);
        assertTrue(frame.photoView.getDrawable() instanceof BitmapDrawable);
        frame.setPhotoPath("gone.png");
        assertEquals("gone.png", frame.photoPath);
        // The drawable is still a BitmapDrawable but holds a null bitmap, so the old image is
        // cleared rather than kept.
        assertNull(((BitmapDrawable) frame.photoView.getDrawable()).getBitmap());
    }

    @Test
    public void aCachedFrameShowsItsBackAsTheBorder() throws Exception {
        FrameEditActivity a = open();
        FrameWidgetView frame = a.getFrameView();
        // The directory name "summer" matches the archive name in download_url, and back.png
        // matches the frame_back value plus ".png"; the test relies on both to find the cached
        // frame.
        File dir = new File(a.getExternalFilesDir(null), "res/frame_widget/summer");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, "back.png"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        frame.frameWidgetBean = new Gson().fromJson(
                "{\"download_url\":\"https://cdn.example/frames/summer.zip\",\"frame_back\":\"back\"}", FrameWidgetBean.class);
        frame.setPhotoPath("p.png");
        // Drains the main looper so any work the view posted runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("p.png", frame.photoPath);
        // With a frame shown, the photo view is no longer clickable, and no toast was raised along
        // the way.
        assertFalse(frame.photoView.isClickable());
        assertTrue(frame.borderPhoto.getDrawable() instanceof BitmapShapeDrawable);
        assertNull(ShadowToast.getLatestToast());
    }
}
