package unnamed;

/** A coroutine scope held by a view: its context only. */
public final class ScopeHandle {
    public final ScopeContext coroutineContext;

    public ScopeHandle(ScopeContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }
}
