/*
 * Builds a CheckedCursorAdapter over a two-row cursor and a multiple-choice list, then requests
 * both rows' views. The test checks that each row shows its label column and that the list's
 * checked state follows the "on" column: 1 checks a row and 2 leaves it unchecked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.MatrixCursor;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.CheckedTextView;
import android.widget.ListView;

import androidx.appcompat.app.AlertController$RecycleListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckedCursorAdapterTest {
    @Test
    public void rowsShowLabelsAndOnlyStoredOnesAreChecked() {
        Application app = RuntimeEnvironment.getApplication();
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "name", "on"});
        // An "on" value of 1 is expected to check row 0.
        cursor.addRow(new Object[] {1, "Wi-Fi", 1});
        // An "on" value of 2 is expected to leave row 1 unchecked.
        cursor.addRow(new Object[] {2, "Sound", 2});
        DialogParams params = new DialogParams();
        params.inflater = LayoutInflater.from(app);
        params.labelColumnName = "name";
        params.checkedColumnName = "on";
        ShortcutViewHolder controller = new ShortcutViewHolder();
        controller.itemLayout = android.R.layout.simple_list_item_multiple_choice;
        AlertController$RecycleListView list = new AlertController$RecycleListView(app, null);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Row 1 is checked beforehand, so the final assert shows the adapter clears it rather than
        // keeping the list's earlier state.
        list.setItemChecked(1, true);

        CheckedCursorAdapter adapter = new CheckedCursorAdapter(params, new ContextThemeWrapper(app, android.R.style.Theme), cursor, list, controller);
        CheckedTextView first = (CheckedTextView) adapter.getView(0, null, list);
        // This view is requested only for its effect on row 1's checked state.
        adapter.getView(1, null, list);

        assertEquals("Wi-Fi", first.getText().toString());
        assertTrue(list.isItemChecked(0));
        assertFalse(list.isItemChecked(1));
    }
}
