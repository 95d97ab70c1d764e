package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

/** The app's generated request manager type (Glide's GlideRequests). */
public final class AppRequestManager extends RequestManagerBase {
    public AppRequestManager(Glide glide, RequestLifecycle lifecycle, RequestTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
