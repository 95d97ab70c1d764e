package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.Unit;
import org.junit.Test;

public class ScrollLayoutInfoTest {
    @Test
    public void lazyListSemanticsEstimateFromTheFirstVisibleItem() {
        ListScrollState list = new ListScrollState(3, 120);
        list.applyMeasureResult(new ListLayoutInfo(ScrollOrientation.Vertical, new MeasuredArea(1080, 1920), 40, 16, true));
        ScrollLayoutInfo semantics = new ScrollLayoutInfo(list);
        assertEquals(1620f, semantics.estimatedContentSize(), 0f);
        assertEquals(1720f, semantics.totalContentSize(), 0f);
        assertEquals(1920, semantics.viewportSize());
        assertEquals(-24, semantics.viewportStartOffset());
        assertEquals(-1, semantics.constraints().rowCount);
        // At the end there is no extra room, and a row measures its width.
        list.applyMeasureResult(new ListLayoutInfo(ScrollOrientation.Horizontal, new MeasuredArea(1080, 300), 0, 0, false));
        assertEquals(1620f, semantics.totalContentSize(), 0f);
        assertEquals(1080, semantics.viewportSize());
    }

    @Test
    public void scrollToPageJumpsToTheItem() {
        ListScrollState list = new ListScrollState(3, 120);
        assertSame(Unit.INSTANCE, new ScrollLayoutInfo(list).scrollToPage(7, null));
        assertEquals(7, list.position.index.getIntValue());
        assertEquals(0, list.position.offset.getIntValue());
        ListScrollState restored = (ListScrollState) ListScrollState.channelSender.restore(ListScrollState.channelSender.save(null, list));
        assertEquals(7, restored.position.index.getIntValue());
    }
}
