package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.widget.CursorAdapter;

/** AppCompat's CursorAdapter: a list over a cursor; a new cursor closes the old one. */
public abstract class CursorListAdapter extends CursorAdapter {
    public CursorListAdapter(Context context, Cursor cursor) {
        super(context, cursor, 0);
    }
}
