package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Receives the previewing side's answer and binds it on the main thread. */
public final class PreviewHandler extends Handler {
    public final Object target;

    public PreviewHandler(PreviewBinder target) {
        super(Looper.getMainLooper());
        this.target = target;
    }

    @Override
    public void handleMessage(Message msg) {
        new CallbackRunner(9, this, msg.peekData()).run();
    }
}
