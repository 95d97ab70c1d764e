package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.welrovan.theme.store.ThemeSearchMainActivity;

/** Opens the store search for themes or wallpapers. */
public final class ThemeSearchHelper {
    public static void openSearch(Activity activity, String type) {
        activity.startActivity(new Intent(activity, ThemeSearchMainActivity.class).putExtra("search_type", type));
    }
}
