package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;

/** Binding of theme_preview_item: the icon preview and its label. */
public final class ThemePreviewItemBinding extends BindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView preview;
    public final TextView title;

    static {
        sViewsWithIds.put(R.id.preview, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public ThemePreviewItemBinding(View root) {
        this(root, mapBindings(root, 3, null, sViewsWithIds));
    }

    private ThemePreviewItemBinding(View root, Object[] bindings) {
        super(0, root, null);
        preview = (ImageView) bindings[1];
        title = (TextView) bindings[2];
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
