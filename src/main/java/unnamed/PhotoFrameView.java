package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

/** A photo slot of a compose widget; tapping it picks a photo for the slot. */
public class PhotoFrameView extends FrameLayout {
    public final ComposeWidgetView widgetView;

    public PhotoFrameView(ComposeWidgetView widgetView) {
        super(widgetView.getContext());
        this.widgetView = widgetView;
    }

    /** Shows the picked photo behind the frame. */
    public void setPhotoBackground(Drawable drawable) {
        setBackground(drawable);
    }
}
