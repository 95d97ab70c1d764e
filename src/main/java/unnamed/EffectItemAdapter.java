/*
 * A list adapter with at most one row, which shows currentName. The list is empty while
 * currentName is null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** Shows the name of the effect chosen for one slot. */
public final class EffectItemAdapter extends BaseAdapter {
    /**
     * Set by the caller. The list shows a change only after the adapter is told its data changed.
     */
    public String currentName;

    @Override
    public int getCount() {
        return currentName == null ? 0 : 1;
    }

    @Override
    public Object getItem(int position) {
        return currentName;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view can be reused as a TextView because this adapter creates only TextViews.
        TextView view = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(currentName);
        return view;
    }
}
