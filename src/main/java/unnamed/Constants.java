package unnamed;

import android.content.Context;
import android.view.View;

/** A photo widget's view and its widget id; eventCode tags the widget's update broadcasts. */
public final class Constants {
    public static final int eventCode = 1001;

    public final View view;
    public final int widgetId;

    public Constants(View view, int widgetId) {
        this.view = view;
        this.widgetId = widgetId;
    }

    public Context getContext() {
        return view.getContext();
    }
}
