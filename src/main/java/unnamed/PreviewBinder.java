package unnamed;

import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** Shows a cached preview view in its container once the previewing side answers. */
public final class PreviewBinder {
    /** Preview views by key, kept across binders. */
    public static final HashMap<String, View> VIEW_CACHE = new HashMap<>();
    /** Set while a preview request waits for its answer. */
    public final AtomicBoolean busy = new AtomicBoolean();
    public final ViewGroup container;
    public final String key;
    public final boolean autoStart;
    /** The answer's callback message; its replyTo is told when the preview starts. */
    public Message message;

    public PreviewBinder(ViewGroup container, String key, boolean autoStart) {
        this.container = container;
        this.key = key;
        this.autoStart = autoStart;
    }

    public void bindView(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.removeAllViews();
        container.addView(view);
    }

    /** Shows the container and tells the previewing side to start. */
    public void start() {
        container.setVisibility(View.VISIBLE);
        if (message != null && message.replyTo != null) {
            try {
                message.replyTo.send(Message.obtain(message));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /** Redraws the bound preview; with start it also tells the previewing side to start. */
    public void update(boolean start) {
        container.invalidate();
        if (start) {
            start();
        }
    }
}
