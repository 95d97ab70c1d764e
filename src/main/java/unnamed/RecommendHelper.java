package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a recommended app: the app itself when installed, else its store page with the
 * placement name as the referrer.
 */
public abstract class RecommendHelper {
    public static void open(Context context, String packageName, Uri storeUri, String placement) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch == null) {
            Uri uri = storeUri.buildUpon().appendQueryParameter("referrer", placement).build();
            launch = new Intent(Intent.ACTION_VIEW, uri);
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(launch);
        } catch (ActivityNotFoundException ignored) {
            // nothing can show the page
        }
    }
}
