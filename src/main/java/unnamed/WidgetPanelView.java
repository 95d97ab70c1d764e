package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/** The widget panel: its presenter reloads the widgets, its controller redraws them. */
public class WidgetPanelView extends LinearLayout {
    public final Presenter presenter = new Presenter();
    public final PanelController panelController = new PanelController();

    public WidgetPanelView(Context context) {
        super(context);
    }

    public final class Presenter {
        /** Rebinds every widget of the panel. */
        public void refresh() {
            removeAllViews();
            for (View view : widgets) {
                addView(view);
            }
        }
    }

    public final class PanelController {
        /** Redraws the panel's widgets. */
        public void update() {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).invalidate();
            }
        }
    }

    public final ArrayList<View> widgets = new ArrayList<>();
}
