package unnamed;

import android.content.Context;

/** An iOS-style digital clock widget: hour, minute, weekday and date in English; a tap starts launchIntent. */
public class WidgetLaunchView extends WidgetView {
    public WidgetLaunchView(Context context) {
        super(context);
        setOnClickListener(new ClickDispatcher3(this, 20));
        this.visibleAction = new UiTaskRunnable(this, 12);
    }
}
