/*
 * A Runnable that writes a fractional clip progress into the clip info text as a rounded percent.
 */
package unnamed;

import com.videoclip.VideoClipActivity;

/** Shows the clip's progress (0..1) on the clip screen's info line. */
public final class ProgressUpdateTask implements Runnable {
    public final VideoClipActivity activity;
    public final double progress;

    public ProgressUpdateTask(VideoClipActivity activity, double progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void run() {
        // For example, a progress of 0.456 gives 45.6 after multiplying by 100, Math.round makes
        // that 46, and the text shows "46%".
        this.activity.getBinding().clipInfo.setText(Math.round(this.progress * 100) + "%");
    }
}
