/*
 * Cursor-backed adapter for a choice list in a dialog. Each row shows the label column in a
 * CheckedTextView, and the list marks that position checked when the checked column equals 1. Both
 * column indices are resolved once in the constructor, and new rows are inflated from the holder's
 * item layout.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;

import androidx.appcompat.app.AlertController$RecycleListView;

public final class CheckedCursorAdapter extends CursorAdapter {
    public final DialogParams params;

    public CheckedCursorAdapter(DialogParams params, ContextThemeWrapper contextThemeWrapper, Cursor cursor, AlertController$RecycleListView listView, ShortcutViewHolder layoutInfo) {
        // The false argument turns off auto-requery, so cursor changes are not pulled in
        // automatically.
        super(contextThemeWrapper, cursor, false);
        this.params = params;
        this.listView = listView;
        this.layoutInfo = layoutInfo;
        Cursor cursor2 = getCursor();
        // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so wrong
        // column names fail here rather than while binding.
        this.labelColumn = cursor2.getColumnIndexOrThrow(params.labelColumnName);
        this.checkedColumn = cursor2.getColumnIndexOrThrow(params.checkedColumnName);
    }

    public final int labelColumn;
    public final AlertController$RecycleListView listView;
    public final ShortcutViewHolder layoutInfo;
    public final int checkedColumn;


    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        ((CheckedTextView) view.findViewById(android.R.id.text1)).setText(cursor.getString(this.labelColumn));
        // Only exactly 1 counts as checked; a stored 0 or 2 both leave the item unchecked.
        this.listView.setItemChecked(cursor.getPosition(), cursor.getInt(this.checkedColumn) == 1);
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // attachToRoot is false because the list view adds the returned row itself.
        return this.params.inflater.inflate(this.layoutInfo.itemLayout, viewGroup, false);
    }
}
