package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

/** A sort option was tapped: it is stored, the dialog closes and the list is rebuilt. */
public final class SortItemClickListener implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final int[] options;
    public final DialogHandle dialog;

    public SortItemClickListener(Activity activity, int[] options, DialogHandle dialog) {
        this.activity = activity;
        this.options = options;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.getSharedPreferences("live_wallpaper", 0).edit().putInt("sort_type", options[position]).apply();
        dialog.dismiss();
        activity.recreate();
    }
}
