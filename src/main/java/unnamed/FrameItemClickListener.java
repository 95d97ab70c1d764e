package unnamed;

import android.view.View;

/** A tap on a frame widget's photo slot: remembers which slot is being edited. */
public final class FrameItemClickListener implements View.OnClickListener {
    public final FrameWidgetView widgetView;
    public final int index;
    public final int kind;

    public FrameItemClickListener(FrameWidgetView widgetView, int index, int kind) {
        this.widgetView = widgetView;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        widgetView.selectedItem = index;
        widgetView.performClick();
    }
}
