package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.model.x.launcher.R;

/**
 * Reaches the launcher's grid-option provider: its authority is the meta-data, named
 * R.string.grid_control_metadata_name, of this app's HOME activity.
 */
public final class ContentHelper {
    public final Context context;
    public final UriHelper uriHelper;
    /** version: the grid-option contract that MetadataManager speaks (1); all paths are in it. */
    public ContentHelper(Context context, int version) {
        this.context = context;
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(context.getPackageName());
        Bundle metaData = context.getPackageManager().resolveActivity(home, PackageManager.GET_META_DATA).activityInfo.metaData;
        this.uriHelper = new UriHelper(metaData.getString(context.getString(R.string.grid_control_metadata_name)));
    }

    public static final class UriHelper {
        public final String authority;

        UriHelper(String authority) {
            this.authority = authority;
        }

        /** content://authority/path */
        public Uri buildUri(String path) {
            return new Uri.Builder().scheme("content").authority(authority).appendPath(path).build();
        }
    }
}
