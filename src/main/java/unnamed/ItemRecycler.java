package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Glide's ResourceRecycler: recycles a released item now, or on the main thread's next pass when asked. */
public final class ItemRecycler {
    private final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        ((Item) message.obj).recycle();
        return true;
    });

    public void handleItem(Item item, boolean nextFrame) {
        if (nextFrame) {
            handler.obtainMessage(1, item).sendToTarget();
        } else {
            item.recycle();
        }
    }
}
