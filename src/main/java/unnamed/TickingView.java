package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** A view that runs its ticker once a second from the time it is attached. */
public class TickingView extends FrameLayout {
    public Ticker ticker;
    public Handler handler = new Handler(Looper.getMainLooper());
    private final UiTaskRunnable loop = new UiTaskRunnable(this, 10);

    public TickingView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(this.loop);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this.loop);
        super.onDetachedFromWindow();
    }
}
