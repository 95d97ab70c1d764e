package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

/** The photo child of an SDK widget; shows the photo picked for it. */
public class PhotoWidget extends ImageView {
    public final ComposeWidgetView widgetView;
    public Uri photoUri;

    public PhotoWidget(Context context, ComposeWidgetView widgetView) {
        super(context);
        this.widgetView = widgetView;
    }
}
