/*
 * Scroll block that snaps a list state to a stored item index at offset 0. invoke builds a fresh
 * copy bound to the caller's continuation and runs its body directly, so the block finishes
 * without suspending.
 */
package unnamed;

import kotlin.Unit;

/** LazyListState.scrollToItem's scroll block: jumps the list to an item at offset 0. */
public final class ScrollToIndexTask extends SuspendBlock {
    private final ListScrollState state;
    private final int index;

    public ScrollToIndexTask(ListScrollState state, int index, Request2 completion) {
        super(2, completion);
        this.state = state;
        this.index = index;
    }

    @Override
    public Request2 create(Object scope, Request2 completion) {
        return new ScrollToIndexTask(state, index, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ScrollToIndexTask) create(scope, (Request2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before the list is moved.
        ResultChecks.throwOnFailure(result);
        state.snapToItem(index, 0);
        return Unit.INSTANCE;
    }
}
