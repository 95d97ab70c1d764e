package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.model.x.launcher.R;

/** Binding of wallpaper_wall_preview_image_item: the photo and its remove button. */
public final class PreviewImageItemBinding extends BindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView image;
    public final ImageView removeButton;

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.remove_button, 2);
    }

    public PreviewImageItemBinding(View root) {
        this(root, mapBindings(root, 3, null, sViewsWithIds));
    }

    private PreviewImageItemBinding(View root, Object[] bindings) {
        super(0, root, null);
        image = (ImageView) bindings[1];
        removeButton = (ImageView) bindings[2];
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
