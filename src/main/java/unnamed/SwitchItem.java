package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

/** A quick-setting switch: onAttach shows its icon and follows its state until onDetach. */
public abstract class SwitchItem {
    public final Context context;
    public String title;
    public int mode;

    public SwitchItem(Activity activity) {
        this.context = activity;
    }

    public abstract String getTitle();

    public abstract void onAttach(ImageView imageView);

    public abstract void onDetach();

    public abstract void toggle();
}
