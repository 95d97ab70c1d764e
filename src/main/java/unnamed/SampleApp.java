package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

/** An app shown in the icon shape preview: how to find it and the icon used when it is absent. */
public final class SampleApp {
    public final Intent intent;
    public final Bitmap fallbackIcon;

    public SampleApp(Intent intent, Bitmap fallbackIcon) {
        this.intent = intent;
        this.fallbackIcon = fallbackIcon;
    }
}
