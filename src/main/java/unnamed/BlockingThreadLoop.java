package unnamed;

/** The event loop of a thread that blocks while it runs coroutines (runBlocking). */
public final class BlockingThreadLoop extends ThreadLoop {
    public final Thread thread;

    public BlockingThreadLoop(Thread thread) {
        this.thread = thread;
    }
}
