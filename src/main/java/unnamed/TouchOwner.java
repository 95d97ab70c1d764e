package unnamed;

import android.content.Context;
import android.view.View;

/** Compose ui's AndroidComposeView as an input-mode owner: touch or keyboard, kept in step with the window's touch mode while attached. */
public class TouchOwner extends View {
    public final StateHolder touchState = new StateHolder(null);
    private final TouchModeListener touchModeListener = new TouchModeListener(this);

    public TouchOwner(Context context) {
        super(context);
        touchState.value.setValue(new TouchState(isInTouchMode() ? 1 : 2));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnTouchModeChangeListener(touchModeListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnTouchModeChangeListener(touchModeListener);
        super.onDetachedFromWindow();
    }
}
