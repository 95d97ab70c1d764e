package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;

/**
 * Draws a frame widget into a bitmap (with its background view showing) and then runs the
 * follow-up action on the UI thread; the bitmap is kept in {@link #lastCapture}.
 */
public final class CaptureTask implements Runnable {
    public static Bitmap lastCapture;

    public final View frameView;
    public final View background;
    public final Runnable then;
    public final int kind;

    public CaptureTask(Object frameView, View background, Object then, ArrayList hiddenViews, int kind) {
        this.frameView = (View) frameView;
        this.background = background;
        this.then = (Runnable) then;
        this.kind = kind;
    }

    @Override
    public void run() {
        int width = Math.max(1, frameView.getWidth());
        int height = Math.max(1, frameView.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frameView.draw(new Canvas(bitmap));
        lastCapture = bitmap;
        frameView.post(then);
    }
}
