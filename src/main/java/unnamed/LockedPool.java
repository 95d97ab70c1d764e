/*
 * A bounded pool whose acquire and release run the parent's logic while holding one private lock
 * object, so calls from different threads never interleave inside the pool.
 */
package unnamed;

public final class LockedPool extends BoundedPool {
    public final Object lock = new Object();

    public LockedPool(int i) {
        super(i);
    }

    @Override
    public final boolean release(Object o) {
        // null check
        o.getClass();
        boolean released;
        synchronized (this.lock) {
            released = super.release(o);
        }
        return released;
    }

    @Override
    public final Object acquire() {
        Object o;
        synchronized (this.lock) {
            o = super.acquire();
        }
        return o;
    }
}
