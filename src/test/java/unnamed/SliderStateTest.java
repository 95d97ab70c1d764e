package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SliderStateTest {
    @Test
    public void textFieldScrollerBringsTheCursorIntoView() {
        SliderState scroller = new SliderState(ScrollOrientation.Vertical, 100f);
        // Window 100..500: a cursor at 450..550 scrolls down by 50.
        scroller.updateScroll(ScrollOrientation.Vertical, new LayoutRect(0f, 450f, 2f, 550f), 400, 1000);
        assertEquals(150f, scroller.offset.getFloatValue(), 0f);
        assertEquals(600f, scroller.extent.getFloatValue(), 0f);
        // A cursor above the window scrolls up to its top.
        scroller.updateScroll(ScrollOrientation.Vertical, new LayoutRect(0f, 50f, 2f, 80f), 400, 1000);
        assertEquals(50f, scroller.offset.getFloatValue(), 0f);
        // Horizontal fields read the rect's left and right.
        SliderState row = new SliderState(ScrollOrientation.Horizontal, 0f);
        row.updateScroll(ScrollOrientation.Horizontal, new LayoutRect(420f, 0f, 430f, 20f), 400, 1000);
        assertEquals(30f, row.offset.getFloatValue(), 0f);
    }

    @Test
    public void saverKeepsOrientationAndOffset() {
        SliderState scroller = new SliderState(ScrollOrientation.Horizontal, 42f);
        SliderState restored = (SliderState) SliderState.Saver.restore(SliderState.Saver.save(null, scroller));
        assertEquals(ScrollOrientation.Horizontal, restored.alignment.getValue());
        assertEquals(42f, restored.offset.getFloatValue(), 0f);
    }
}
