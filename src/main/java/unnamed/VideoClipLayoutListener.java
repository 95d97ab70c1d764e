/*
 * Global-layout callback whose work depends on mode. Mode 0 captures the preview container's
 * measured size, unregisters from that view and initialises the preview. Any other mode lays out
 * the clip timeline: it derives frame and range widths from the ClipContainer's width, refreshes
 * the adapter and progress bar, updates and redraws the selection, and refreshes the clip info. It
 * then unregisters from the clip container's observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.videoclip.ClipContainer;
import com.videoclip.VideoClipActivity;

public final class VideoClipLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final VideoClipActivity activity;

    public VideoClipLayoutListener(VideoClipActivity videoClipActivity, int n) {
        this.mode = n;
        this.activity = videoClipActivity;
    }

    @Override
    public final void onGlobalLayout() {
        int n = this.mode;
        VideoClipActivity videoClipActivity = this.activity;
        switch (n) {
            case 0: {
                // The sizes are read once layout has run, then the listener removes itself so the
                // preview is initialised once with them.
                videoClipActivity.previewWidth = videoClipActivity.getBinding().previewContainer.getMeasuredWidth();
                videoClipActivity.previewHeight = videoClipActivity.getBinding().previewContainer.getMeasuredHeight();
                videoClipActivity.getBinding().previewContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                videoClipActivity.initPreview(videoClipActivity.previewSource);
                return;
            }
        }
        videoClipActivity.getClipContainer().getList().size();
        ClipContainer container = videoClipActivity.getClipContainer();
        long l = videoClipActivity.videoDuration;
        int frameCount = videoClipActivity.getClipContainer().getList().size();
        container.frameCount = frameCount;
        container.videoDuration = (int) l;
        // 0 is View.VISIBLE.
        container.getPlayProgressBar().setVisibility(0);
        if (container.frameStartX == 0.0F) {
            container.initFramePositions();
        }
        n = container.getWidth();
        View leftFrameBar = container.getLeftFrameBar();
        n -= leftFrameBar.getWidth();
        View rightFrameBar = container.getRightFrameBar();
        // The frame area is the container width minus both bar widths, e.g. 1080 - 40 - 40 = 1000.
        container.frameAreaWidth = n - rightFrameBar.getWidth();
        // With 1000 px and 10 visible frames, each frame is 100 px after truncation, and 25 frames
        // make totalFramesWidth 2500.
        container.frameWidth = n = (int) (container.frameAreaWidth * 1.0f / container.visibleFrameCount);
        container.totalFramesWidth = frameCount * n;
        // The duration is capped at 30000 first, so 60000 gives 3000 / 30000 × 1000 = 100 and
        // 15000 gives 200; maxClipDuration gets the same cap.
        container.minRangeWidth = 3000.0F / Math.min(30000L, l) * container.frameAreaWidth;
        container.maxClipDuration = l > 30000L ? 30000L : l;
        container.getAdapter().notifyDataSetChanged();
        View playProgressBar = container.getPlayProgressBar();
        container.moveProgressBar(container.getPlayProgressBar().getTranslationX(), playProgressBar);
        // videos longer than 30 s start with a selection limited to the frames area
        if (l > 30000L) {
            container.rangeStartX = (int) (container.frameStartX + container.scrollOffsetX);
            container.rangeEndX = container.getFrameFixLeftX() + container.totalFramesWidth;
            // Clamps the end to the container width, so 40 + 2500 = 2540 becomes 1080.
            if (container.rangeEndX > container.getWidth()) {
                container.rangeEndX = container.getWidth();
            }
        }
        container.updateSelection();
        container.invalidate();
        videoClipActivity.refreshClipInfo();
        videoClipActivity.getClipContainer().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
