package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** A request manager bound to a lifecycle and its place in the manager tree. */
public class RequestManagerBase extends RequestManager {
    public final Glide glide;
    public final RequestLifecycle lifecycle;
    public final RequestTreeNode treeNode;

    public RequestManagerBase(Glide glide, RequestLifecycle lifecycle, RequestTreeNode treeNode, Context context) {
        super(context);
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
    }
}
