package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A CoroutineScope whose context is a ScopeContext. */
public interface CoroutineHost extends CoroutineScope {
    @Override
    ScopeContext getCoroutineContext();
}
