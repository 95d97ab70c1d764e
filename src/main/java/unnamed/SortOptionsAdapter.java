/*
 * Supplies the sort dialog's rows. Each position maps to an option code in options and a label in
 * labels at the same index, and the row whose code equals current is shown checked. The item id is
 * the option code itself, so a click listener can read the chosen code from the id.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Rows of the sort dialog: one label per option, the current one checked. */
public final class SortOptionsAdapter extends BaseAdapter {
    public final MaterialAlertDialogBuilder builder;
    public final int[] options;
    public final int current;
    public final String[] labels;
    public final int kind;

    public SortOptionsAdapter(MaterialAlertDialogBuilder builder, int[] options, int current, String[] labels, int kind) {
        this.builder = builder;
        this.options = options;
        this.current = current;
        this.labels = labels;
        this.kind = kind;
    }

    @Override
    public int getCount() {
        return options.length;
    }

    @Override
    public Object getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        return options[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row only when it is a CheckedTextView, and otherwise builds a new one.
        CheckedTextView row = convertView instanceof CheckedTextView ? (CheckedTextView) convertView
                : new CheckedTextView(parent.getContext());
        row.setCheckMarkDrawable(android.R.drawable.checkbox_on_background);
        row.setText(labels[position]);
        // The check state is set on every bind, so a reused row does not keep the previous row's
        // mark.
        row.setChecked(options[position] == current);
        return row;
    }
}
