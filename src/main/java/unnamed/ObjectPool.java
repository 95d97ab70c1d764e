/*
 * Keeps a queue of reusable objects. obtain takes one from the queue or makes a new entry when the
 * queue is empty. release and recycle hand objects back, but only while fewer than ten are queued.
 * obtain, release and recycle all lock on the queue itself.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ObjectPool {
    public final ArrayDeque queue;

    public ObjectPool(int count) {
        char[] hexDigits = HexTable.DIGITS;
        this.queue = new ArrayDeque<>(count);
        for (int i = 0; i < count; i++) {
            queue.offer(new PooledNode());
        }
    }

    public ObjectPool(int kind, boolean unused) {
        switch (kind) {
            case 1:
                this.queue = new ArrayDeque<>();
                return;
            default: {
                char[] hexDigits = HexTable.DIGITS;
                this.queue = new ArrayDeque<>(0);
                return;
            }
        }
    }

    public PooledEntry obtain() {
        PooledEntry entry = null;
        synchronized (queue) {
            entry = (PooledEntry) queue.poll();
        }
        PooledEntry object = entry;
        if (entry == null) {
            return new PooledEntry();
        }
        return object;
    }

    public void release(PooledEntry entry) {
        synchronized (queue) {
            // Once ten objects are queued, any further object handed back is dropped, so returns
            // alone never grow the queue past ten.
            if (queue.size() < 10) {
                queue.offer(entry);
            }
        }
    }

    public synchronized void recycle(RecyclableHolder holder) {
        // Both references are cleared before queuing, so a pooled holder keeps nothing it referred
        // to reachable.
        holder.first = null;
        holder.second = null;
        synchronized (queue) {
            if (queue.size() < 10) {
                queue.offer(holder);
            }
        }
    }
}
