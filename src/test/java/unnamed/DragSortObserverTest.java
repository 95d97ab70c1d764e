package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.ArrayAdapter;

import com.jallevia.sidebar.dslv.DragSortListView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DragSortObserverTest {
    private final DragSortListView list = new DragSortListView(RuntimeEnvironment.getApplication(), null);
    private final ArrayAdapter<String> adapter = new ArrayAdapter<>(RuntimeEnvironment.getApplication(),
            android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a", "b")));

    @Test
    public void dataChangeCancelsDragInProgress() {
        list.setAdapter(adapter);
        list.q = DragSortListView.DRAGGING;
        adapter.add("c");
        assertEquals(DragSortListView.IDLE, list.q);
        list.q = DragSortListView.DRAGGING;
        adapter.notifyDataSetInvalidated();
        assertEquals(DragSortListView.IDLE, list.q);
    }

    @Test
    public void otherStatesAndOldAdaptersAreIgnored() {
        list.setAdapter(adapter);
        list.q = 2;
        adapter.notifyDataSetChanged();
        assertEquals(2, list.q);
        list.setAdapter(new ArrayAdapter<>(RuntimeEnvironment.getApplication(), android.R.layout.simple_list_item_1));
        list.q = DragSortListView.DRAGGING;
        adapter.notifyDataSetChanged();
        assertEquals(DragSortListView.DRAGGING, list.q);
    }
}
