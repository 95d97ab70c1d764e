package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A video clip job: input and output, the time range (ms), output size, crop area, bitrate
 * (negative picks one from the size) and frame rate; scaleMode 0 means unset.
 */
public final class ClipRequest {
    public final Context context;
    public final ContentResolver contentResolver;
    public String inputPath;
    public Uri inputUri;
    public String outputPath;
    public ClipListener listener;
    public SaveOptions saveOptions;
    public int scaleMode;
    public Size2 outputSize;
    public Rect cropArea;
    public int bitrate = -1;
    public int frameRate = 30;
    public long clipStart;
    public long clipEnd;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ClipRequest(Context context) {
        this.context = context;
        this.contentResolver = context.getContentResolver();
    }
}
