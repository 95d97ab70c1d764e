/*
 * Binding for a theme card layout. A static table maps each child view id to a slot from 1 to 6.
 * mapBindings fills a seven-slot array from the root, and the private constructor casts each slot
 * to its field. The layout has no variables, so executing bindings does nothing and nothing is
 * ever pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.model.x.launcher.R;

/** Binding of theme_latest_view_item: a theme's preview, badge, name and like heart with count. */
public final class ThemeLatestViewItemBinding extends BindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ShapeableImageView previewImage;
    public final View badge;
    public final TextView themeName;
    public final View likeArea;
    public final ImageView loveIcon;
    public final TextView likeCount;

    static {
        // The slot numbers must match the indexes the private constructor reads. Changing one
        // without the other puts a view in the wrong field or causes a failing cast.
        sViewsWithIds.put(R.id.preview_image, 1);
        sViewsWithIds.put(R.id.badge, 2);
        sViewsWithIds.put(R.id.theme_name, 3);
        sViewsWithIds.put(R.id.like_area, 4);
        sViewsWithIds.put(R.id.love_icon, 5);
        sViewsWithIds.put(R.id.like_count, 6);
    }

    public ThemeLatestViewItemBinding(View root) {
        // The array has seven slots because the highest id slot used is 6.
        this(root, mapBindings(root, 7, null, sViewsWithIds));
    }

    private ThemeLatestViewItemBinding(View root, Object[] bindings) {
        super(0, root, null);
        previewImage = (ShapeableImageView) bindings[1];
        badge = (View) bindings[2];
        themeName = (TextView) bindings[3];
        likeArea = (View) bindings[4];
        loveIcon = (ImageView) bindings[5];
        likeCount = (TextView) bindings[6];
        // Tags the root with this binding after every field is set.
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
