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

    /** The frame widget's update stage; the update broadcast reads it. */
    public static int sState;
    public AppListSource source = new AppListSource();
    public String key;
    public AppListState state;

    /** Shows the frame list loaded for this widget. */
    public void apply(AppListState listState) {
        this.state = listState;
        view.invalidate();
    }
}
