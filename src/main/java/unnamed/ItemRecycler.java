package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Glide's ResourceRecycler: recycles a released item now, or on the main thread's next pass when asked. */
public final class ItemRecycler {
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            ((Item) message.obj).recycle();
            return true;
        }
    });

    public void handleItem(Item item, boolean nextFrame) {
        if (nextFrame) {
            handler.obtainMessage(1, item).sendToTarget();
        } else {
            item.recycle();
        }
    }
}
