package unnamed;

import android.content.Context;

/** An iOS-style digital clock widget: hour, minute, weekday and date in English; a tap starts launchIntent. */
public class WidgetShortcutView extends WidgetView {
    public WidgetShortcutView(Context context) {
        super(context);
        setOnClickListener(new ClickDispatcher3(this, 22));
        this.visibleAction = new UiTaskRunnable(this, 14);
    }
}
