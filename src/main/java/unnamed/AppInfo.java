package unnamed;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.os.UserHandle;

/** An app the picker lists: its label, icon and activity for one user. */
public final class AppInfo {
    public final CharSequence title;
    public final Bitmap icon;
    public final ComponentName componentName;
    public final UserHandle user;

    public AppInfo(CharSequence title, Bitmap icon, ComponentName componentName, UserHandle user) {
        this.title = title;
        this.icon = icon;
        this.componentName = componentName;
        this.user = user;
    }
}
