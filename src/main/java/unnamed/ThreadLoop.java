package unnamed;

/** kotlinx's EventLoop: the per-thread queue of coroutine tasks. */
public abstract class ThreadLoop {
}
