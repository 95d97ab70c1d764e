/*
 * Adapts a ListScrollState to ScrollInfoProvider. It answers size and offset queries from the
 * list's current position and layout info, and hands page scrolls to the state's scroll method.
 * Content size is estimated rather than measured: each item before the first visible one counts as
 * 500 units, plus the offset into that item. constraints reports -1 for both dimensions.
 */
package unnamed;

import kotlin.Unit;

public final class ScrollLayoutInfo implements ScrollInfoProvider {
    public final ListScrollState state;

    public ScrollLayoutInfo(ListScrollState listScrollState) {
        this.state = listScrollState;
    }

    @Override
    public final CollectionSize constraints() {
        return new CollectionSize(-1, -1);
    }

    @Override
    public final float estimatedContentSize() {
        // For example, first visible index 3 with offset 40 gives 3*500+40 = 1540.
        return this.state.position.index.getIntValue() * 500 + this.state.position.offset.getIntValue();
    }

    @Override
    public final int viewportSize() {
        long e;
        // Vertical lists read the low 32 bits of the packed viewport size and horizontal lists
        // read the high 32 bits. Which dimension sits in each half is set by SizePacker.pack.
        if (this.state.layoutInfo().orientation == ScrollOrientation.Vertical) {
            MeasuredArea measuredArea = this.state.layoutInfo().viewport;
            e = SizePacker.pack(measuredArea.getWidth(), measuredArea.getHeight());
            return (int) (e & 4294967295L);
        }
        MeasuredArea measuredArea2 = this.state.layoutInfo().viewport;
        e = SizePacker.pack(measuredArea2.getWidth(), measuredArea2.getHeight());
        return (int) (e >> 32);
    }

    @Override
    public final int viewportStartOffset() {
        // Negates startOffset and adds the leading padding; for example, startOffset -20 with
        // beforePadding 16 gives 36.
        return (-this.state.layoutInfo().startOffset) + this.state.layoutInfo().beforePadding;
    }

    /**
     * The scroll's own result is dropped; callers get COROUTINE_SUSPENDED while it suspends and
     * Unit otherwise.
     */
    @Override
    public final Object scrollToPage(int i, CoroutineCallback coroutineCallback) {
        ChannelSender channelSender = ListScrollState.channelSender;
        Object result = this.state.scroll(ValueContext.Default, new ScrollToIndexTask(this.state, i, null), coroutineCallback);
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        Unit unitResult = Unit.INSTANCE;
        if (result != suspended) {
            result = unitResult;
        }
        if (result == suspended) {
            return result;
        }
        return unitResult;
    }

    @Override
    public final float totalContentSize() {
        // Using the same numbers, the estimate of 1540 becomes 1640 while canScrollForward is
        // true.
        float g = this.state.position.index.getIntValue() * 500 + this.state.position.offset.getIntValue();
        // Extra room signals that more content can still be scrolled to
        return this.state.canScrollForward() ? g + 100 : g;
    }
}
