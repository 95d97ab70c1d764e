package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

/**
 * A widget's preview in the widget list: while its centre is on screen (checked when it is laid
 * out) it runs visibleAction, which starts the preview's animation.
 */
public class WidgetPreviewView extends FrameLayout {
    public final int screenWidth;
    public final int screenHeight;
    public Runnable visibleAction;

    public WidgetPreviewView(Context context) {
        super(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.visibleAction != null) {
            post(new TaskRunnable3(this, 8));
        }
    }
}
