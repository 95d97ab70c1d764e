/*
 * Handles the result of unpacking a frame into a directory: on success it decodes the frame's back
 * image from that directory and posts it to the widget as its border; on failure it posts a short
 * toast. Both results reach the view through post, so the UI work runs on the main thread whatever
 * thread calls back.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.lib.request.Request;

import java.io.File;

/** When a frame's files are unpacked, shows its back image as the widget's border. */
public final class FrameWidgetDownloadCallback implements Request.DownloadCallback {
    public final FrameWidgetView view;

    public FrameWidgetDownloadCallback(FrameWidgetView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(File dir) {
        File back = new File(dir, this.view.frameWidgetBean.getFrame_back() + ".png");
        Bitmap bitmap = BitmapFactory.decodeFile(back.getAbsolutePath());
        // A missing or unreadable image decodes to null and is skipped, leaving the border as it
        // was.
        if (bitmap != null) {
            this.view.post(new Runnable() {
                @Override
                public void run() {
                    view.setBorder(bitmap);
                }
            });
        }
    }

    @Override
    public void onFail(Exception error) {
        this.view.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(view.context, "Frame download failed", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
