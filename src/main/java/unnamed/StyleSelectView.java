package unnamed;

import android.content.IntentFilter;
import android.content.Context;
import android.widget.FrameLayout;

/** The free-style widget's style picker; it follows the widget the picker was opened for. */
public class StyleSelectView extends FrameLayout {
    public final int defaultWidgetId;
    public int widgetId;
    private final MultiActionReceiver receiver = new MultiActionReceiver(this, 6);

    public StyleSelectView(Context context, int defaultWidgetId) {
        super(context);
        this.defaultWidgetId = defaultWidgetId;
        this.widgetId = defaultWidgetId;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getContext().registerReceiver(receiver, new IntentFilter("com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE"));
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(receiver);
        super.onDetachedFromWindow();
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }

    /** The style shown for the widget, as stored by the style picker. */
    public int styleId;
}
