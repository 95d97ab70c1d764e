/*
 * Static wrappers that construct a SliceMetrics for a context and URI, and a remote user
 * descriptor for a media session.
 */
package unnamed;

import android.app.slice.SliceMetrics;
import android.content.Context;
import android.media.session.MediaSessionManager;
import android.net.Uri;

public abstract class SliceMetricsFactory {

    public static SliceMetrics createSliceMetrics(Context context, Uri uri) {
        return new SliceMetrics(context, uri);
    }

    /**
     * The parameters arrive as pid, uid and package name, but the constructor takes the package
     * name first, so the order is rearranged here.
     */
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int pid, int uid, String packageName) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
