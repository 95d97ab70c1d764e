package unnamed;

import android.content.Context;

/** An iOS-style digital clock widget: hour, minute, weekday and date in English; a tap starts launchIntent. */
public class WidgetActionView extends WidgetView {
    public WidgetActionView(Context context) {
        super(context);
        setOnClickListener(new ClickDispatcher3(this, 21));
        this.visibleAction = new UiTaskRunnable(this, 13);
    }
}
