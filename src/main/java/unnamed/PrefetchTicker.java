package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** Like TickingView, but the ticks stop once running is cleared. */
public class PrefetchTicker extends FrameLayout {
    public Ticker ticker;
    public Handler handler = new Handler(Looper.getMainLooper());
    public boolean running;

    public PrefetchTicker(Context context) {
        super(context);
    }

    /** Starts ticking once a second, from now. */
    public void start() {
        if (!this.running) {
            this.running = true;
            post(new UiTaskRunnable(this, 25));
        }
    }

    public void stop() {
        this.running = false;
    }
}
