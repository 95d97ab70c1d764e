/*
 * Shows each cursor row as a plain TextView holding that row's suggestion text.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** AppCompat SearchView's suggestions: one line per row, from the cursor's first text column. */
public class SuggestionCursorAdapter extends CursorListAdapter {
    public SuggestionCursorAdapter(Context context, Cursor cursor) {
        super(context, cursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return new TextView(context);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // When the cursor has no suggest_text_1 column, getColumnIndex gives -1 and column 0 is
        // read instead.
        int column = cursor.getColumnIndex("suggest_text_1");
        ((TextView) view).setText(cursor.getString(column >= 0 ? column : 0));
    }
}
