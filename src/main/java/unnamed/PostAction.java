package unnamed;

import android.graphics.Point;

/** A callback posted to the main thread; kind 5 hands a widget entry's icon size to its ClickCallback. */
public final class PostAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public PostAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        ((ClickCallback) target).onIconReady((Point) value);
    }
}
