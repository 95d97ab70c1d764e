package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.model.x.launcher.R;

/** Binding of theme_pre_item: one screenshot of the theme detail carousel. */
public final class PreviewItemBinding extends BindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView previewImage;

    static {
        sViewsWithIds.put(R.id.preview_image, 1);
    }

    public PreviewItemBinding(View root) {
        this(root, mapBindings(root, 2, null, sViewsWithIds));
    }

    private PreviewItemBinding(View root, Object[] bindings) {
        super(0, root, null);
        previewImage = (ImageView) bindings[1];
        setRootTag(root);
    }

    // The layout binds no variables, so there is never anything to run.
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
