/*
 * Tests the photo picker and the video picker under Robolectric, backed by a fake media provider.
 * setUp registers Media before each test. start launches ImageSelectorActivity with a maximum
 * count and an exact-count flag, then loaded blocks until the rows are on screen. Every selection
 * goes through tick, which clicks the CheckBox inside a row. ImageSelectorClickListener built with
 * code 3 acts as Done and with code 2 as Cancel. The tests read the activity's fields directly,
 * including the static selectedImageList, which outlives a single activity.
 */
package com.gallery.imageselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.gallery.imageselector.entry.Image;
import com.jallevia.launcher.TestApps;
import com.welrovan.theme.store.StoreServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import unnamed.ImageSelectorClickListener;

@RunWith(RobolectricTestRunner.class)
public class ImageSelectorTest {
    // The media store with three photos, oldest first as the picker asks.
    public static class Media extends ContentProvider {
        /**
         * Ignores the uri, selection and sort and returns the same three rows on every call. The
         * columns are named by whatever projection the picker passes. MatrixCursor.addRow throws
         * if a row's length differs from the column count, so the projection must have exactly
         * four columns.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Each row is a path, a file name and two longs that rise from 1 to 3. The tests
            // expect /c.jpg first, so the picker shows the last row at the top.
            cursor.addRow(new Object[]{"/a.jpg", "a.jpg", 1L, 1L});
            cursor.addRow(new Object[]{"/b.jpg", "b.jpg", 2L, 2L});
            cursor.addRow(new Object[]{"/c.jpg", "c.jpg", 3L, 3L});
            return cursor;
        }

        /**
         * onCreate returns true so the provider counts as started. The other overrides store
         * nothing and report no type and no change.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        // Registers Media under the "media" authority, the one MediaStore URIs use, so the
        // picker's queries land here. Robolectric resets registered providers between tests, so
        // this runs before every test.
        Robolectric.setupContentProvider(Media.class, "media");
    }

    /**
     * setup() takes the activity through create, start and resume with both extras set. loaded
     * then waits for the list, so callers get an activity with rows already laid out.
     */
    private static ImageSelectorActivity start(int max, boolean exact) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageSelectorActivity.class)
                .putExtra(ImageSelectorActivity.EXTRA_MAX_COUNT, max).putExtra(ImageSelectorActivity.EXTRA_EXACT_COUNT, exact);
        return loaded(Robolectric.buildActivity(ImageSelectorActivity.class, intent).setup().get());
    }

    /** Waits for the photos, which load on a worker thread that then posts them to the list. */
    public static ImageSelectorActivity loaded(ImageSelectorActivity activity) throws InterruptedException {
        // A child count above zero means the worker's posted list has reached the RecyclerView and
        // at least one row has been laid out.
        StoreServer.await(() -> activity.recyclerView.getChildCount() > 0);
        return activity;
    }

    /**
     * row is the index of a laid-out child, not an adapter position. Child 1 of a row is its
     * CheckBox. With all three rows shown, rows 0, 1 and 2 hold c, b and a.
     */
    public static void tick(ImageSelectorActivity activity, int row) {
        ((CheckBox) ((ViewGroup) activity.recyclerView.getChildAt(row)).getChildAt(1)).performClick();
    }

    /**
     * The activity's lists hold plain Objects, so each entry is cast to Image to read its path.
     */
    private static String path(Object image) {
        return ((Image) image).path;
    }

    @Test
    public void choosingPhotosFillsTheStripAndTheResult() throws Exception {
        ImageSelectorActivity activity = start(2, false);
        assertEquals(3, activity.recyclerView.getChildCount());
        assertEquals("/c.jpg", path(activity.images.get(0)));
        assertSame(activity.images.get(0), activity.previewImage);
        assertEquals(View.VISIBLE, activity.previewView.getVisibility());

        // With a maximum of 2, ticking rows 0 and 2 selects c and a. The tick on row 1 (b) is
        // refused, so the counter reads 2/2.
        tick(activity, 0);
        tick(activity, 2);
        tick(activity, 1);
        assertEquals("2/2", activity.selectCountText.getText().toString());
        assertEquals(2, activity.selectedRecyclerView.getChildCount());
        // The static selectedImageList mirrors the two selections made through the list.
        assertEquals(2, ImageSelectorActivity.selectedImageList.size());

        // Unticking the first photo drops its crop item, the one at the same place.
        tick(activity, 0);
        assertEquals(1, activity.cropItems.size());
        assertEquals("/a.jpg", activity.cropItems.get(0).path);

        // Code 3 is Done. Only a is still selected, so the result list is just /a.jpg.
        new ImageSelectorClickListener(activity, 3).onClick(null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList("/a.jpg"), shadowOf(activity).getResultIntent().getStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT));
    }

    @Test
    public void emptyingTheSelectionResetsTheCounter() throws Exception {
        ImageSelectorActivity activity = start(3, false);
        // Ticking row 1 twice selects b and then unselects it, which leaves nothing chosen.
        tick(activity, 1);
        tick(activity, 1);
        // Blanking the counter first shows that the "0/3" read after idling was written fresh by
        // the activity, not left over. The 3 comes from the maximum passed to start.
        activity.selectCountText.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("0/3", activity.selectCountText.getText().toString());
        assertTrue(activity.cropItems.isEmpty());
    }

    @Test
    public void thePreviewedPhotoIsAddedBySelect() throws Exception {
        ImageSelectorActivity activity = start(2, false);
        // Select adds the previewed photo, which is c, the first in the list. It then hides both
        // the preview and the Select button.
        activity.selectButton.performClick();
        assertEquals(View.GONE, activity.previewView.getVisibility());
        assertEquals(View.GONE, activity.selectButton.getVisibility());
        assertEquals("/c.jpg", activity.selectedImages.get(0).path);
        assertEquals("/c.jpg", activity.cropItems.get(0).path);
        assertEquals(1, activity.selectedRecyclerView.getChildCount());
        assertEquals("1/2", activity.selectCountText.getText().toString());

        // with the maximum chosen, Select takes no more
        ImageSelectorActivity full = start(2, false);
        // Rows 1 and 2 (b and a) fill the maximum of 2 before Select is pressed.
        tick(full, 1);
        tick(full, 2);
        full.selectButton.performClick();
        assertEquals(2, full.selectedImages.size());
        assertEquals("2/2", full.selectCountText.getText().toString());
    }

    @Test
    public void doneChecksTheCount() throws Exception {
        ImageSelectorActivity exact = start(3, true);
        // With exact set and a maximum of 3, picking only two makes Done show a toast and keeps
        // the activity open.
        tick(exact, 0);
        tick(exact, 1);
        new ImageSelectorClickListener(exact, 3).onClick(null);
        assertFalse(exact.isFinishing());
        assertEquals("Please select 3 photos", ShadowToast.getTextOfLatestToast());

        // With no photo chosen, the wording of the refusal depends on the setup: a maximum above 1
        // asks for at least one photo, and a maximum of 1 asks for a single photo.
        ImageSelectorActivity several = start(3, false);
        new ImageSelectorClickListener(several, 3).onClick(null);
        assertEquals("Please select at least 1 photo", ShadowToast.getTextOfLatestToast());

        ImageSelectorActivity one = start(1, false);
        new ImageSelectorClickListener(one, 3).onClick(null);
        assertEquals("Please select a photo", ShadowToast.getTextOfLatestToast());
        assertFalse(one.isFinishing());
    }

    @Test
    public void cancelForgetsTheChoice() throws Exception {
        ImageSelectorActivity activity = start(2, false);
        tick(activity, 0);
        // Code 2 is Cancel. It returns RESULT_CANCELED and clears the static list, so the next
        // picker starts with nothing selected.
        new ImageSelectorClickListener(activity, 2).onClick(null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(ImageSelectorActivity.selectedImageList.isEmpty());
    }

    // Launcher › Settings › Video clip's pick opens the selector, which takes one video.
    @Test
    public void videosAreChosenUpToTheMaximumAndReturned() throws Exception {
        // Opens the launcher, then its settings, then the row keyed "pref_video_clip", and gets
        // back the activity that row starts.
        Activity clip = TestApps.openRow(TestApps.openSettings(TestApps.startLauncher()), "pref_video_clip");
        ((ViewGroup) clip.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Builds the picker from the exact intent the clip screen started for a result, so the
        // picker sees the same extras.
        VideoSelectorActivity activity = (VideoSelectorActivity) Robolectric.buildActivity(VideoSelectorActivity.class,
                shadowOf(clip).getNextStartedActivityForResult().intent).setup().get();
        StoreServer.await(() -> activity.recyclerView.getChildCount() > 0);
        // Keeps a reference to the first row's CheckBox so it can be clicked again later.
        CheckBox first = (CheckBox) ((ViewGroup) activity.recyclerView.getChildAt(0)).getChildAt(1);
        first.performClick();
        ((CheckBox) ((ViewGroup) activity.recyclerView.getChildAt(1)).getChildAt(1)).performClick();
        // The maximum here is 1, so the second row's tick is refused and the counter stays at 1/1.
        assertEquals("1/1 videos", activity.selectCountText.getText().toString());
        assertEquals(1, activity.selectedRecyclerView.getChildCount());
        // emptied, the counter starts again from 0
        first.performClick();
        // As in the photo test, the counter is blanked and the looper advanced 100 ms to show that
        // the activity rewrites it.
        activity.selectCountText.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("0/1 videos", activity.selectCountText.getText().toString());

        first.performClick();
        // The bar is the first child of the list's parent, and its child 3 is the control that
        // returns the selection.
        ViewGroup bar = (ViewGroup) ((ViewGroup) activity.recyclerView.getParent()).getChildAt(0);
        bar.getChildAt(3).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries the chosen video's uri as a Parcelable list under EXTRA_RESULT.
        assertEquals(Arrays.asList(((Image) activity.videos.get(0)).uri),
                shadowOf(activity).getResultIntent().getParcelableArrayListExtra(VideoSelectorActivity.EXTRA_RESULT));
    }
}
