/*
 * Binds one app-list row. The constructor resolves the row's views by id into a slot array and
 * keeps the name text, the icon and the check mark as fields. No data variables are bound, so
 * executeBindings only clears the dirty flags that hasPendingBindings reports.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.model.x.launcher.R;

public final class AppItemBinding extends BindingBase {
    public static final SparseIntArray sViewsWithIds;
    public final TextView appName;
    public final ImageView icon;
    public final CheckBox mark;
    public long mDirtyFlags;

    static {
        // Maps view ids to slot indexes in the array that mapBindings returns. Slot 0 holds the
        // root, which is why the indexes start at 1 and the array size is 5.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon, 1);
        sparseIntArray.put(R.id.mark, 2);
        sparseIntArray.put(R.id.appName, 3);
        sparseIntArray.put(R.id.appCategory, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public AppItemBinding(View view) {
        super(0, view, null);
        Object[] mapBindings = BindingBase.mapBindings(view, 5, null, sViewsWithIds);
        TextView textView = (TextView) mapBindings[4];
        TextView textView2 = (TextView) mapBindings[3];
        this.appName = textView2;
        ImageView imageView = (ImageView) mapBindings[1];
        this.icon = imageView;
        CheckBox checkBox = (CheckBox) mapBindings[2];
        this.mark = checkBox;
        this.mDirtyFlags = -1L;
        ((RelativeLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        // Setting the flag to 1 before requestRebind leaves a binding pending until
        // executeBindings resets it to 0.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
