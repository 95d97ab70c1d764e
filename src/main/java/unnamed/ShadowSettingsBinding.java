/*
 * Data-binding class for a shadow settings layout that binds no variables. The static table maps
 * seven child view ids to slots 1 to 7 of the array that mapBindings fills for 8 views, with slot
 * 0 holding the root. The private constructor passes the seekbar and switch slots to
 * DataBoundLayout, tags the root, marks the binding dirty and requests a rebind. executeBindings
 * only clears mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galnerel.edit.studio.views.SeekbarContainerView;
import com.model.x.launcher.R;

public final class ShadowSettingsBinding extends DataBoundLayout {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so hasPendingBindings reports true until executeBindings resets the flags
     * to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_container, 1);
        sViewsWithIds.put(R.id.overwrite_logo, 2);
        sViewsWithIds.put(R.id.enable_switch, 3);
        sViewsWithIds.put(R.id.relation, 4);
        sViewsWithIds.put(R.id.angle, 5);
        sViewsWithIds.put(R.id.radius, 6);
        sViewsWithIds.put(R.id.opacity, 7);
    }

    public ShadowSettingsBinding(View view) {
        this(view, DataBoundLayout.mapBindings(view, 8, null, sViewsWithIds));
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
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    private ShadowSettingsBinding(View view, Object[] objArr) {
        // Slots follow the id table: 5 angle, 3 enable_switch, 7 opacity, 2 overwrite_logo and 6
        // radius. The casts throw ClassCastException if the layout declares those views with other
        // types.
        super(null, view, (SeekbarContainerView) objArr[5], (SwitchMaterial) objArr[3], (SeekbarContainerView) objArr[7], (SwitchMaterial) objArr[2], (SeekbarContainerView) objArr[6]);
        LinearLayout linearLayout = (LinearLayout) objArr[4];
        LinearLayout linearLayout2 = (LinearLayout) objArr[1];
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Marked dirty before requestRebind, so hasPendingBindings reports true until the
            // rebind executes.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
