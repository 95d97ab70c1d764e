/*
 * Robolectric tests of the video clipping screen. Each video is registered with the shadow
 * metadata retriever, the activity opens on its path, and the tests check the frame strip's
 * geometry, the preview player, the play bar and the request that Done starts. The first test
 * reaches the screen as a user would: launcher settings, the clip row, the video picker, and the
 * picker's result fed back. The other tests open the screen directly. Done's request runs on its
 * own executor, so done shuts that executor down and waits for it before idling the main looper.
 */
package com.videoclip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.gallery.imageselector.ImageSelectorTest;
import com.gallery.imageselector.VideoSelectorActivity;
import com.jallevia.launcher.TestApps;
import com.welrovan.theme.store.StoreServer;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import unnamed.ClipRequest;

@RunWith(RobolectricTestRunner.class)
public class VideoClipTest {
    /**
     * Registers the metadata the retriever shadow answers for the path: the duration as text, a
     * fixed 1280x720 size, and one 16x9 bitmap as the frame at time 0.
     */
    private static void addVideo(String path, long duration) {
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(duration));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        ShadowMediaMetadataRetriever.addFrame(path, 0, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
    }

    private static VideoClipActivity open(String path, long duration) {
        addVideo(path, duration);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoClipActivity.class).putExtra(VideoClipActivity.EXTRA_PATH, path);
        VideoClipActivity activity = Robolectric.buildActivity(VideoClipActivity.class, intent).setup().get();
        // Runs whatever the activity posted to the main thread during setup before the tests read
        // its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aPickedVideoPlaysOverTenFramesAndDoneClipsTheChosenRange() throws Exception {
        // the media store's newest entry, id 3
        Robolectric.setupContentProvider(ImageSelectorTest.Media.class, "media");
        // The newest media store entry's URI, which is the path the clip screen is expected to
        // receive.
        String video = MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/3";
        addVideo(video, 10000L);
        MainActivity clipper = (MainActivity) TestApps.openRow(TestApps.openSettings(TestApps.startLauncher()), "pref_video_clip");
        ((ViewGroup) clipper.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // The click starts the picker for a result; its intent is reused to build the selector
        // and, later, to match the result handed back.
        Intent pick = shadowOf(clipper).getNextStartedActivityForResult().intent;
        VideoSelectorActivity selector = Robolectric.buildActivity(VideoSelectorActivity.class, pick).setup().get();
        // Waits until the selector's list has bound at least one row before tapping into it.
        StoreServer.await(() -> selector.recyclerView.getChildCount() > 0);
        ((ViewGroup) selector.recyclerView.getChildAt(0)).getChildAt(1).performClick();
        ((ViewGroup) ((ViewGroup) selector.recyclerView.getParent()).getChildAt(0)).getChildAt(3).performClick();
        // Hands the selector's result to the clipper as the system would, which starts the clip
        // screen that TestApps.next returns.
        shadowOf(clipper).receiveResult(pick, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        VideoClipActivity activity = (VideoClipActivity) TestApps.next(clipper);
        shadowOf(Looper.getMainLooper()).idle();

        ClipContainer strip = activity.getClipContainer();
        VideoView player = (VideoView) activity.getBinding().previewContainer.getChildAt(0);
        ShadowVideoView shadow = shadowOf(player);
        assertEquals(video, shadow.getVideoPath());
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        // 1280x720 scaled to fit the preview's width or height
        assertTrue(player.getLayoutParams().width == activity.previewWidth || player.getLayoutParams().height == activity.previewHeight);

        // The space left for frames is the strip's width less both frame bars. With 10 frames,
        // frameWidth is that area divided by 10 and truncated, so an area of 1005 gives frames of
        // 100 and totalFramesWidth of 1000.
        float area = strip.getWidth() - strip.getLeftFrameBar().getWidth() - strip.getRightFrameBar().getWidth();
        assertTrue(area > 0);
        assertEquals(10, strip.frameCount);
        assertEquals(area, strip.frameAreaWidth, 0);
        assertEquals((int) (area / 10), strip.frameWidth);
        assertEquals(10 * strip.frameWidth, strip.totalFramesWidth);
        // Here the minimum range is 0.3 of the area for a 10 s video; in the 60 s test, where the
        // strip spans 30 s, it is 0.1.
        assertEquals(0.3f * area, strip.minRangeWidth, 0.01f);
        assertEquals(10000L, strip.maxClipDuration);
        assertEquals(View.VISIBLE, strip.getPlayProgressBar().getVisibility());
        assertEquals(strip.getLeftFrameBar().getWidth(), strip.rangeStartX);
        // The strip's first child holds a row with one view per frame.
        assertEquals(10, ((ViewGroup) ((ViewGroup) strip.getChildAt(0)).getChildAt(0)).getChildCount());

        ClipRequest request = done(activity);
        assertEquals(video, request.inputUri.toString());
        assertEquals(0L, request.clipStart);
        // Only a lower bound is checked for the end, not an exact 10000.
        assertTrue(request.clipEnd >= 9000L);
        // the media store gives no file to cut here: the clip's error is shown and the screen closes
        assertEquals("Video clip failed", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLongVideoIsClippedToThirtySeconds() throws Exception {
        VideoClipActivity activity = open("/long.mp4", 60000L);
        ClipContainer strip = activity.getClipContainer();
        // A 60 s video gives 20 frames while the clip is capped at 30 s.
        assertEquals(20, strip.frameCount);
        assertEquals(30000L, strip.maxClipDuration);
        assertEquals(0.1f * strip.frameAreaWidth, strip.minRangeWidth, 0.01f);
        // The frames run past the strip, so the range ends at its right edge.
        assertEquals(strip.getWidth(), strip.rangeEndX);
        assertEquals("30.0 s", activity.getBinding().clipInfo.getText().toString());
        ClipRequest request = done(activity);
        // The request's span equals the 30 s cap exactly.
        assertEquals(30000L, request.clipEnd - request.clipStart);
    }

    @Test
    public void thePlayBarFollowsThePlayingVideo() {
        VideoClipActivity activity = open("/play.mp4", 10000L);
        ClipContainer strip = activity.getClipContainer();
        View bar = strip.getPlayProgressBar();
        // halfway through the video the bar stands halfway along the frames
        activity.videoView.seekTo(5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(strip.getFrameFixLeftX() + strip.totalFramesWidth / 2f, bar.getTranslationX(), 1f);
        // past the end of a narrowed range it stays at the range's end
        strip.rangeEndX = strip.rangeStartX + 100;
        activity.videoView.seekTo(9000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(strip.rangeEndX - bar.getWidth(), bar.getTranslationX(), 0f);
    }

    // Taps Done and waits for the clip that it starts.
    private static ClipRequest done(VideoClipActivity activity) throws InterruptedException {
        // Done is the last child of the layout that holds clipInfo.
        ViewGroup root = (ViewGroup) activity.getBinding().clipInfo.getParent();
        root.getChildAt(root.getChildCount() - 1).performClick();
        // Shutting down lets the queued clip work finish; awaitTermination fails the test after 10
        // s, and idling then runs what the work posted back to the main thread.
        activity.clipRequest.executor.shutdown();
        assertTrue(activity.clipRequest.executor.awaitTermination(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        return activity.clipRequest;
    }
}
