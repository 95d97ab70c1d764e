package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.model.x.launcher.R;

/** After a save: the picker closes with RESULT_OK, or stays and says the wallpaper was not set. */
public final class DefaultThumbCallback {
    public final WallpaperPickerActivity activity;

    public DefaultThumbCallback(WallpaperPickerActivity activity) {
        this.activity = activity;
    }

    public void onSaved(boolean ok) {
        if (ok) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            Toast.makeText(activity, R.string.wallpaper_set_fail, Toast.LENGTH_SHORT).show();
        }
    }
}
