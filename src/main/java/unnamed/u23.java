package unnamed;

import java.util.concurrent.Semaphore;

/** kotlinx.coroutines' Mutex as DataStore holds it (R8 name u23): a() locks, e(owner) unlocks. */
public final class u23 {
    private final Semaphore permit = new Semaphore(1);

    public void a() {
        permit.acquireUninterruptibly();
    }

    public void e(Object owner) {
        permit.release();
    }
}
