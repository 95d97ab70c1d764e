package com.videoclip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoClipTest {
    private static VideoClipActivity open(String path, long duration) {
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(duration));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        ShadowMediaMetadataRetriever.addFrame(path, 0, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoClipActivity.class).putExtra(VideoClipActivity.EXTRA_PATH, path);
        VideoClipActivity activity = Robolectric.buildActivity(VideoClipActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aShortVideoPlaysOverTenFramesThatFillTheStrip() {
        VideoClipActivity activity = open("/short.mp4", 10000L);
        ClipContainer strip = activity.getClipContainer();
        VideoView video = (VideoView) activity.getBinding().previewContainer.getChildAt(0);
        ShadowVideoView shadow = shadowOf(video);
        assertEquals("/short.mp4", shadow.getVideoPath());
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        // 1280x720 scaled to fit the preview's width or height
        assertTrue(video.getLayoutParams().width == activity.previewWidth || video.getLayoutParams().height == activity.previewHeight);

        float area = strip.getWidth() - strip.getLeftFrameBar().getWidth() - strip.getRightFrameBar().getWidth();
        assertTrue(area > 0);
        assertEquals(10, strip.frameCount);
        assertEquals(area, strip.frameAreaWidth, 0);
        assertEquals((int) (area / 10), strip.frameWidth);
        assertEquals(10 * strip.frameWidth, strip.totalFramesWidth);
        assertEquals(0.3f * area, strip.minRangeWidth, 0.01f);
        assertEquals(10000L, strip.maxClipDuration);
        assertEquals(View.VISIBLE, strip.getPlayProgressBar().getVisibility());
        assertEquals(strip.getLeftFrameBar().getWidth(), strip.rangeStartX);
        assertEquals(10, ((android.view.ViewGroup) ((android.view.ViewGroup) strip.getChildAt(0)).getChildAt(0)).getChildCount());

        Intent result = doneResult(activity);
        assertEquals(0L, result.getLongExtra(VideoClipActivity.EXTRA_CLIP_START, -1));
        assertTrue(result.getLongExtra(VideoClipActivity.EXTRA_CLIP_END, -1) >= 9000L);
    }

    @Test
    public void aLongVideoIsClippedToThirtySeconds() {
        VideoClipActivity activity = open("/long.mp4", 60000L);
        ClipContainer strip = activity.getClipContainer();
        assertEquals(20, strip.frameCount);
        assertEquals(30000L, strip.maxClipDuration);
        assertEquals(0.1f * strip.frameAreaWidth, strip.minRangeWidth, 0.01f);
        // The frames run past the strip, so the range ends at its right edge.
        assertEquals(strip.getWidth(), strip.rangeEndX);
        assertEquals("30.0 s", activity.getBinding().clipInfo.getText().toString());
        Intent result = doneResult(activity);
        assertEquals(30000L, result.getLongExtra(VideoClipActivity.EXTRA_CLIP_END, -1) - result.getLongExtra(VideoClipActivity.EXTRA_CLIP_START, -1));
    }

    @Test
    public void thePlayBarFollowsThePlayingVideo() {
        VideoClipActivity activity = open("/play.mp4", 10000L);
        ClipContainer strip = activity.getClipContainer();
        View bar = strip.getPlayProgressBar();
        // halfway through the video the bar stands halfway along the frames
        activity.videoView.seekTo(5000);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(strip.getFrameFixLeftX() + strip.totalFramesWidth / 2f, bar.getTranslationX(), 1f);
        // past the end of a narrowed range it stays at the range's end
        strip.rangeEndX = strip.rangeStartX + 100;
        activity.videoView.seekTo(9000);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(strip.rangeEndX - bar.getWidth(), bar.getTranslationX(), 0f);
    }

    private static Intent doneResult(VideoClipActivity activity) {
        android.view.ViewGroup root = (android.view.ViewGroup) activity.getBinding().clipInfo.getParent();
        root.getChildAt(root.getChildCount() - 1).performClick();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getResultIntent();
    }
}
