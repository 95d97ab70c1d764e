package unnamed;

import java.util.Arrays;
import java.util.List;

/** Compose foundation's LazyListState: the scroll position, the last layout, and scrolling. */
public class ListScrollState {
    /** Saves the first visible item and its offset. */
    public static final ChannelSender channelSender = new ChannelSender(new ValueRequest() {
        @Override
        public Object invoke(Object scope, Object value) {
            return Arrays.asList(((ListScrollState) value).position.index.getIntValue(), ((ListScrollState) value).position.offset.getIntValue());
        }
    }, new ImageFactory() {
        @Override
        public Object invoke(Object saved) {
            return new ListScrollState((Integer) ((List<?>) saved).get(0), (Integer) ((List<?>) saved).get(1));
        }
    });
    public final ScrollPosition position;
    private ListLayoutInfo layoutInfo = new ListLayoutInfo(ScrollOrientation.Vertical, new MeasuredArea(0, 0), 0, 0, false);

    public ListScrollState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.position = new ScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    public ListLayoutInfo layoutInfo() {
        return layoutInfo;
    }

    /** Takes a measure pass's result. */
    public void applyMeasureResult(ListLayoutInfo info) {
        this.layoutInfo = info;
    }

    public boolean canScrollForward() {
        return layoutInfo.canScrollForward;
    }

    /** Runs block as this list's scroll, with the list as its scope. */
    public Object scroll(ValueContext priority, ValueRequest block, CoroutineCallback continuation) {
        return block.invoke(this, continuation);
    }

    /** Jumps to the item; the next measure pass lays the list out from it. */
    public void snapToItem(int index, int scrollOffset) {
        position.index.setIntValue(index);
        position.offset.setIntValue(scrollOffset);
    }
}
