/*
 * A vertical layout with an image taking the free height above two text lines. Its slideshow task
 * is posted when the view is attached to a window and removed when it is detached.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A photo widget that shows a random one of its images every 10 seconds, with the picture's
 * month and name under it.
 */
public class ImageSlideshowView extends LinearLayout {
    public final List imagePaths = new ArrayList();
    public String currentPath;
    public int imageSize;
    public final ImageView imageView;
    public final TextView dateText;
    public final TextView nameText;
    /**
     * The same instance is both posted and removed, so removeCallbacks finds it by identity.
     */
    private final UiTaskRunnable slideshow = new UiTaskRunnable(this, 15);

    public ImageSlideshowView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Half the screen width in pixels, for example 540 on a 1080-pixel-wide display.
        this.imageSize = context.getResources().getDisplayMetrics().widthPixels / 2;
        this.imageView = new ImageView(context);
        this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Height 0 with weight 1 gives the image all the height the two text views leave.
        addView(this.imageView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        this.dateText = new TextView(context);
        this.nameText = new TextView(context);
        addView(this.dateText);
        addView(this.nameText);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(this.slideshow);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super so the pending task stops once the view leaves the window.
        removeCallbacks(this.slideshow);
        super.onDetachedFromWindow();
    }
}
