/*
 * Checks that DragSortListView reacts to its adapter's notifications. When q equals DRAGGING,
 * either a data change or an invalidation puts it back to IDLE; any other value of q is left as it
 * was. The adapter is set before the adds so that its notifications reach the list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.ArrayAdapter;

import com.jallevia.sidebar.dslv.DragSortListView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DragSortObserverTest {
    @Test
    public void dataChangeCancelsOnlyADragInProgress() {
        DragSortListView list = new DragSortListView(RuntimeEnvironment.getApplication(), null);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        // 2 is a value other than DRAGGING, used to show that a non-drag state survives
        // adapter.add, which notifies a change.
        list.q = 2;
        adapter.add("a");
        assertEquals(2, list.q);
        list.q = DragSortListView.DRAGGING;
        adapter.add("b");
        assertEquals(DragSortListView.IDLE, list.q);
        list.q = DragSortListView.DRAGGING;
        // An invalidation goes to the observer's other callback, and it must cancel the drag too.
        adapter.notifyDataSetInvalidated();
        assertEquals(DragSortListView.IDLE, list.q);
    }
}
