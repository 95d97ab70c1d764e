/*
 * Sets a shared AtomicBoolean to true when run, so another thread can see that this task has
 * executed. The stored kind does not change the outcome, because both switch branches perform the
 * same set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetterRunnable implements Runnable {

    public final int kind;
    public final AtomicBoolean flag;

    public FlagSetterRunnable(AtomicBoolean atomicBoolean, int i) {
        this.kind = i;
        this.flag = atomicBoolean;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AtomicBoolean atomic = this.flag;
        // Both branches do the same thing, so the flag ends up true for any kind value.
        switch (i) {
            case 0:
                atomic.set(true);
                return;
            default:
                atomic.set(true);
                return;
        }
    }
}
