package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

/** Glide's RequestManagerFactory: builds the request manager for a lifecycle. */
public interface RequestManagerBuilder {
    RequestManagerBase build(Glide glide, RequestLifecycle lifecycle, RequestTreeNode treeNode, Context context);
}
