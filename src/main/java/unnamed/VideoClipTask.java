package unnamed;

import android.widget.Toast;

import com.videoclip.VideoClipActivity;

/** Runs on the clip screen's UI thread; kind 0 reports that clipping failed and closes the screen. */
public final class VideoClipTask implements Runnable {
    public final VideoClipActivity activity;
    public final int kind;

    public VideoClipTask(VideoClipActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(this.activity, "Video clip failed", Toast.LENGTH_SHORT).show();
        this.activity.finish();
    }
}
