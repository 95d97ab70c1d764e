/*
 * Robolectric tests of the wallpaper picker's tiles and the crop screen it opens. Each test sets
 * up its inputs first: image files in the app's files directory, rows in the saved-wallpaper
 * table, or a picked URI. It then builds the picker, clicks or long-presses a tile, and checks the
 * preview, the Set button, the wallpaper the shadow received, and whether the activity is
 * finishing. Work done off the main thread is awaited, either through drain or by polling
 * crop.currentRequest, before anything that depends on it is asserted. The picker is reached
 * directly or the way a user would, from the launcher's edit mode.
 */
package com.android.wallpaperpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.TestApps;
import com.model.x.launcher.R;
import com.welrovan.theme.store.StoreServer;
import com.welrovan.theme.store.WallpaperManagerShadow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.DefaultWallpaperItem;
import unnamed.ResourceWallpaperItem;
import unnamed.SavedWallpaperDbHelper;
import unnamed.SavedWallpaperItem;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperManagerShadow.class)
public class WallpaperPickerTilesTest {
    /**
     * Blocks until an empty task submitted to the worker executor and then to m has completed. The
     * main looper is idled last, so anything those tasks posted to the main thread runs before the
     * test asserts.
     */
    private static void drain(WallpaperPickerActivity picker) throws Exception {
        picker.worker.submit(() -> { }).get();
        picker.m.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first child of wallpapersView whose tag is an instance of kind. If there is none
     * it throws, so the test fails with the missing tile's class name instead of going on with
     * null.
     */
    private static View tileOf(WallpaperPickerActivity picker, Class<?> kind) {
        for (int i = 0; i < picker.wallpapersView.getChildCount(); i++) {
            if (kind.isInstance(picker.wallpapersView.getChildAt(i).getTag())) {
                return picker.wallpapersView.getChildAt(i);
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " tile");
    }

    /**
     * Writes an 8x4 PNG filled with one colour into the files directory. Later checks rely on
     * these sizes: an intrinsic width of 8, and a wallpaper height of 4.
     */
    private static void saveImage(Application app, String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void savedTilePreviewsSetsAndDeletes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        saveImage(app, "t1.png", 0xff00ff00);
        saveImage(app, "w1.png", 0xffff0000);
        ContentValues row = new ContentValues();
        row.put("image_thumbnail", "t1.png");
        row.put("image", "w1.png");
        // The row points at both files by name; the picker builds its saved tile from this table.
        new SavedWallpaperDbHelper(app).getWritableDatabase().insert("saved_wallpaper_images", null, row);

        WallpaperPickerActivity picker = Robolectric.buildActivity(WallpaperPickerActivity.class).setup().get();
        View tile = tileOf(picker, SavedWallpaperItem.class);
        // Set stays disabled until a tile has been chosen and its image decoded.
        assertFalse(picker.setButton.isEnabled());
        tile.performClick();
        // Clicking only starts the load; draining lets the decode finish and its result reach the
        // UI.
        drain(picker);
        assertTrue(tile.isSelected());
        // A width of 8 shows the preview holds the decoded file, not a placeholder.
        assertEquals(8, picker.previewView.getDrawable().getIntrinsicWidth());
        assertTrue("Set is enabled once the file decoded", picker.setButton.isEnabled());

        // Long press removes the tile, both files and the row.
        WallpaperPickerActivity again = Robolectric.buildActivity(WallpaperPickerActivity.class).setup().get();
        // performLongClick returns true, meaning the long press was handled; the next three checks
        // show it deleted both files and the table row.
        assertTrue(tileOf(again, SavedWallpaperItem.class).performLongClick());
        assertFalse(new File(app.getFilesDir(), "w1.png").exists());
        assertFalse(new File(app.getFilesDir(), "t1.png").exists());
        assertEquals(0, new SavedWallpaperDbHelper(app).getReadableDatabase().query("saved_wallpaper_images", null, null, null, null, null, null).getCount());
        WallpaperPickerActivity third = Robolectric.buildActivity(WallpaperPickerActivity.class).setup().get();
        // A third picker built from the emptied table has no saved tile in its last position.
        assertFalse(third.wallpapersView.getChildAt(third.wallpapersView.getChildCount() - 1).getTag() instanceof SavedWallpaperItem);
    }

    @Test
    public void savedTileWhoseImageIsGoneCannotBeSet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        saveImage(app, "t2.png", 0xff0000ff);
        ContentValues row = new ContentValues();
        row.put("image_thumbnail", "t2.png");
        // Only the thumbnail exists on disk; the full image this row names was never written.
        row.put("image", "missing.png");
        new SavedWallpaperDbHelper(app).getWritableDatabase().insert("saved_wallpaper_images", null, row);
        WallpaperPickerActivity picker = Robolectric.buildActivity(WallpaperPickerActivity.class).setup().get();
        tileOf(picker, SavedWallpaperItem.class).performClick();
        drain(picker);
        // Even after draining, Set stays disabled because the full image could not be read.
        assertFalse(picker.setButton.isEnabled());
    }

    @Test
    public void defaultTileShowsTheKeptThumbnailAndCannotBeDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The name is built from the running SDK level; the file holds PNG bytes despite its jpg
        // suffix.
        File thumb = new File(app.getFilesDir(), Build.VERSION.SDK_INT + "_default_thumb2.jpg");
        saveImage(app, thumb.getName(), 0xff123456);
        WallpaperPickerActivity picker = Robolectric.buildActivity(WallpaperPickerActivity.class).setup().get();
        View tile = tileOf(picker, DefaultWallpaperItem.class);
        // The tile shows the kept 8-pixel-wide thumbnail that was written before the picker
        // started.
        assertEquals(8, ((ImageView) tile).getDrawable().getIntrinsicWidth());
        // A long press on the default tile is not handled, and the tile stays in its parent.
        assertFalse(tile.performLongClick());
        assertTrue(tile.getParent() != null);
    }

    // The pick tile asks for an image; the picked one is read behind a spinner and its framed part set.
    // Set before the image is read tells the user the wallpaper could not be set.
    @Test
    public void aPickedImageIsCroppedToTheWallpaper() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        saveImage(app, "p.png", 0xff00ff00);
        // The content resolver serves this URI from a pipe that yields no bytes until the test
        // writes to slow. The crop screen's read therefore stays pending while Set is first tried.
        PipedOutputStream slow = new PipedOutputStream();
        Uri picked = Uri.parse("content://slow/p.png");
        shadowOf(app.getContentResolver()).registerInputStream(picked, new PipedInputStream(slow));
        WallpaperCropActivity crop = cropPicked(picked);
        // The Set button is the second child of the crop view's grandparent.
        View set = ((ViewGroup) crop.cropView.getParent().getParent()).getChildAt(1);
        set.performClick();
        assertEquals(crop.getString(R.string.wallpaper_set_failed), ShadowToast.getTextOfLatestToast());
        // Copying the PNG into the pipe and then closing it ends the stream, so the pending read
        // can finish.
        Files.copy(new File(app.getFilesDir(), "p.png").toPath(), slow);
        slow.close();
        // A null currentRequest means the read has completed; the spinner is then hidden.
        StoreServer.await(() -> crop.currentRequest == null);
        assertEquals(View.INVISIBLE, crop.progressView.getVisibility());
        set.performClick();
        // The set wallpaper is 4 pixels tall, matching the source image's height.
        assertEquals(4, WallpaperManagerShadow.bitmap.getHeight());
        assertTrue(crop.isFinishing());
    }

    // A picked file that is no image decodes to nothing: Set tells the user the wallpaper could not be set.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void setWithAPickedFileThatIsNoImageTellsItCouldNotBeSet() throws Exception {
        // The NATIVE graphics mode above runs decoding on real image code, so these text bytes
        // give no bitmap.
        File text = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt");
        Files.write(text.toPath(), "no image".getBytes());
        WallpaperCropActivity crop = cropPicked(Uri.fromFile(text));
        StoreServer.await(() -> crop.currentRequest == null);
        ((ViewGroup) crop.cropView.getParent().getParent()).getChildAt(1).performClick();
        assertEquals(crop.getString(R.string.wallpaper_set_failed), ShadowToast.getTextOfLatestToast());
        // After the failure the crop screen stays open, so the user can try again.
        assertFalse(crop.isFinishing());
    }

    // The pick tile's pick of the file, opened in the crop screen, which reads it.
    private static WallpaperCropActivity cropPicked(Uri file) throws Exception {
        // Reaches the picker the way a user does, not by building it directly.
        WallpaperPickerActivity picker = fromLauncher();
        picker.pickTile.performClick();
        // The pick tile must start a GET_CONTENT request for a result.
        ShadowActivity.IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Delivers the picked URI as that request's result; the picker then opens the crop screen,
        // which TestApps.next returns.
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(file));
        return (WallpaperCropActivity) TestApps.next(picker);
    }

    // Edit mode's Wallpaper, this picker chosen in the chooser.
    private static WallpaperPickerActivity fromLauncher() {
        Launcher launcher = TestApps.startLauncher();
        // A long press on the workspace enters edit mode, where the Wallpaper entry is shown.
        launcher.mWorkspace.performLongClick();
        TestApps.byText(launcher.getWindow().getDecorView(), "Wallpaper").performClick();
        TestApps.idle();
        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        // The launcher starts a chooser. Its inner intent, copied and pointed at
        // WallpaperPickerActivity, stands for the user choosing this picker.
        Intent chosen = new Intent((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).setClass(launcher, WallpaperPickerActivity.class);
        return Robolectric.buildActivity(WallpaperPickerActivity.class, chosen).setup().get();
    }

    private static boolean showsWallpaper(Activity activity) {
        // True when the window's layout flags include FLAG_SHOW_WALLPAPER.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER) != 0;
    }

    // The home screen and this picker show the wallpaper behind them; another screen, as feedback, is opaque.
    @Test
    public void onlyTheHomeScreenAndThePickerShowTheWallpaper() throws Exception {
        Launcher launcher = TestApps.startLauncher();
        // The feedback screen is opened from its row in the launcher's settings.
        Activity feedback = TestApps.openRow(TestApps.openSettings(launcher), "pref_feedback");
        assertTrue(showsWallpaper(launcher));
        assertTrue(showsWallpaper(fromLauncher()));
        assertFalse(showsWallpaper(feedback));
        // Besides lacking the flag, the feedback screen's decor background is fully opaque.
        assertEquals(PixelFormat.OPAQUE, feedback.getWindow().getDecorView().getBackground().getOpacity());
    }

    // A bundled tile previews its wallpaper; Set sets it, drawn at the screen's size, and closes the picker.
    @Test
    public void aBundledTileIsPreviewedAndSet() throws Exception {
        WallpaperPickerActivity picker = fromLauncher();
        View tile = tileOf(picker, ResourceWallpaperItem.class);
        tile.performClick();
        // A bundled tile enables Set straight after the click, with no drain.
        assertTrue(picker.setButton.isEnabled());
        assertEquals(View.VISIBLE, picker.previewView.getVisibility());
        picker.setButton.performClick();
        // The wallpaper set is as wide as the display in pixels.
        assertEquals(picker.getResources().getDisplayMetrics().widthPixels, WallpaperManagerShadow.bitmap.getWidth());
        assertTrue(picker.isFinishing());
    }
}
