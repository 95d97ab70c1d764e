package unnamed;

import java.util.ArrayList;

/** Back presses go to the newest enabled callback; with none, the fallback (finish) runs. */
public final class BackPressedDispatcher {
    public final Runnable fallback;
    public final ArrayList<Runnable> callbacks = new ArrayList<>();

    public BackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(Runnable callback) {
        callbacks.add(callback);
    }

    public void onBackPressed() {
        if (!callbacks.isEmpty()) {
            callbacks.get(callbacks.size() - 1).run();
        } else if (fallback != null) {
            fallback.run();
        }
    }
}
