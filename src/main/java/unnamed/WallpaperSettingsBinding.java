/*
 * Binds the wallpaper settings screen. The constructor resolves its views by id into a 15-slot
 * array and keeps several of them as fields: the root layout, the image list and its label, the
 * three frequency options, the set-wallpaper button and the progress view. No data variables are
 * bound, so executeBindings only clears the dirty flags that hasPendingBindings reports. The
 * constructor marks a binding as pending before it requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class WallpaperSettingsBinding extends BindingBase {
    public static final SparseIntArray sViewsWithIds;
    public final TextView freq12hView;
    public final TextView freq1hView;
    public final TextView freq24hView;
    public final LinearLayout progressView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView selectImageList;
    public final TextView selectImageText;
    public final TextView setWallpaperButton;
    public long mDirtyFlags;

    static {
        // Assigns slot indexes 1 to 14 to the screen's views and leaves slot 0 for the root
        // ConstraintLayout. The highest index plus one gives the array size of 15 passed to
        // mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_container, 1);
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.title, 3);
        sparseIntArray.put(R.id.description, 4);
        sparseIntArray.put(R.id.show_iv, 5);
        sparseIntArray.put(R.id.select_image_tv, 6);
        sparseIntArray.put(R.id.select_image_rv, 7);
        sparseIntArray.put(R.id.interval_tv, 8);
        sparseIntArray.put(R.id.frequency_options, 9);
        sparseIntArray.put(R.id.freq_1h, 10);
        sparseIntArray.put(R.id.freq_12h, 11);
        sparseIntArray.put(R.id.freq_24h, 12);
        sparseIntArray.put(R.id.set_wallpaper, 13);
        sparseIntArray.put(R.id.progress, 14);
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

    public WallpaperSettingsBinding(View view) {
        super(0, view, null);
        Object[] mapBindings = BindingBase.mapBindings(view, 15, null, sViewsWithIds);
        // Each cast must match the view type declared in the layout for that id, or construction
        // fails with ClassCastException. The freq_1h, freq_12h and freq_24h views sit in slots 10,
        // 11 and 12.
        TextView textView = (TextView) mapBindings[4];
        TextView textView2 = (TextView) mapBindings[11];
        TextView textView3 = (TextView) mapBindings[10];
        TextView textView4 = (TextView) mapBindings[12];
        LinearLayout linearLayout = (LinearLayout) mapBindings[9];
        TextView textView5 = (TextView) mapBindings[8];
        LinearLayout linearLayout2 = (LinearLayout) mapBindings[14];
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout = constraintLayout;
        RecyclerView recyclerView = (RecyclerView) mapBindings[7];
        TextView textView6 = (TextView) mapBindings[6];
        TextView textView7 = (TextView) mapBindings[13];
        ImageView imageView = (ImageView) mapBindings[5];
        TextView textView8 = (TextView) mapBindings[3];
        Toolbar toolbar = (Toolbar) mapBindings[2];
        FrameLayout frameLayout = (FrameLayout) mapBindings[1];
        this.progressView = linearLayout2;
        this.selectImageList = recyclerView;
        this.freq1hView = textView3;
        this.freq12hView = textView2;
        this.freq24hView = textView4;
        this.setWallpaperButton = textView7;
        this.selectImageText = textView6;
        this.mDirtyFlags = -1L;
        constraintLayout.setTag(null);
        setRootTag(view);
        // The flags go from -1 to 1 so that requestRebind finds a pending binding, which
        // executeBindings later clears to 0.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
