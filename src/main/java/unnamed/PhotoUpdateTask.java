package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

import java.io.InputStream;

/** Mode 0: decodes the picked photo off the main thread, then shows it in the widget's photo frame. */
public final class PhotoUpdateTask implements Runnable {
    public final PhotoFrameView photoView;
    public final int mode;
    public final Uri uri;
    public final ComposeWidgetView owner;

    public PhotoUpdateTask(PhotoFrameView photoView, int mode, Uri uri, ComposeWidgetView owner) {
        this.photoView = photoView;
        this.mode = mode;
        this.uri = uri;
        this.owner = owner;
    }

    @Override
    public void run() {
        Context context = owner.getContext();
        Bitmap bitmap = null;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in != null) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            // an unreadable photo leaves the frame as it was
        }
        if (bitmap != null) {
            photoView.post(new TaskRunnable5(7, photoView, bitmap));
        }
    }
}
