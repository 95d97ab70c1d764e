/*
 * Binds the picture-motion layout to typed view fields. A static table gives each view id a slot,
 * and the constructor has BindingBase.mapBindings fill a 19-slot array from the root view, then
 * casts each slot to its field. Dirty flags record pending work. The constructor marks the binding
 * dirty and requests a rebind, and executeBindings only clears the flags without setting any view
 * values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortadex.picmotion.TestGLSurfaceView;
import com.tortadex.picmotion.TextureCoordinateView;
import com.tortadex.views.PlayView;
import com.model.x.launcher.R;

public final class PicMotionBinding extends BindingBase {
  /**
   * Maps each layout view id to its slot in the array from mapBindings. Slot 0 is taken by the
   * root, so the 18 ids use slots 1 to 18 and the array needs 19 entries.
   */
  public static final SparseIntArray sViewsWithIds;

  public final ImageView addWallpaper;

  public final ImageView back;

  public final TextView backgroundText;

  public final ConstraintLayout bottom;

  public final LinearLayout dragUp;

  public final ImageView dragUpIv;

  public final LinearLayout fixedPoint;

  public final LinearLayout movePath;

  public final PlayView play;

  public final ImageView recovery;

  public final LinearLayout remove;

  public final ImageView revoke;

  public final TextView save;

  public final ImageView selectPic;

  public final LinearLayout speed;

  public final SeekBar speedSeekbar;

  public final TestGLSurfaceView testSurfaceView;

  public final TextureCoordinateView textureCoordinateView;

  /**
   * Bit set of pending binding work, guarded by synchronizing on this binding; zero means nothing
   * is pending.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.texture_coordinate_view, 1);
    sViewsWithIds.put(R.id.test_surface_view, 2);
    sViewsWithIds.put(R.id.add_wallpaper, 3);
    sViewsWithIds.put(R.id.background_text, 4);
    sViewsWithIds.put(R.id.drag_up, 5);
    sViewsWithIds.put(R.id.drag_up_iv, 6);
    sViewsWithIds.put(R.id.bottom, 7);
    sViewsWithIds.put(R.id.revoke, 8);
    sViewsWithIds.put(R.id.recovery, 9);
    sViewsWithIds.put(R.id.play, 10);
    sViewsWithIds.put(R.id.speed_seekbar, 11);
    sViewsWithIds.put(R.id.move_path, 12);
    sViewsWithIds.put(R.id.fixed_point, 13);
    sViewsWithIds.put(R.id.remove, 14);
    sViewsWithIds.put(R.id.speed, 15);
    sViewsWithIds.put(R.id.save, 16);
    sViewsWithIds.put(R.id.back, 17);
    sViewsWithIds.put(R.id.select_pic, 18);
  }

  public PicMotionBinding(View root) {
    super(0,root,null);
    // Each field must read the slot its id was given in sViewsWithIds, for example R.id.back was
    // put at 17 and back reads bindings[17]. Changing only one side casts the wrong view.
    final Object[] bindings = BindingBase.mapBindings(root, 19, null, sViewsWithIds);
    this.addWallpaper=(ImageView) bindings[3];
    this.back=(ImageView) bindings[17];
    this.backgroundText=(TextView) bindings[4];
    this.bottom=(ConstraintLayout) bindings[7];
    this.dragUp=(LinearLayout) bindings[5];
    this.dragUpIv=(ImageView) bindings[6];
    this.fixedPoint=(LinearLayout) bindings[13];
    this.movePath=(LinearLayout) bindings[12];
    this.play=(PlayView) bindings[10];
    this.recovery=(ImageView) bindings[9];
    this.remove=(LinearLayout) bindings[14];
    this.revoke=(ImageView) bindings[8];
    this.save=(TextView) bindings[16];
    this.selectPic=(ImageView) bindings[18];
    this.speed=(LinearLayout) bindings[15];
    this.speedSeekbar=(SeekBar) bindings[11];
    this.testSurfaceView=(TestGLSurfaceView) bindings[2];
    this.textureCoordinateView=(TextureCoordinateView) bindings[1];
    // All bits start set; the synchronized write below then narrows the flags to 0x2 before the
    // first rebind request.
    this.mDirtyFlags = 0xffffffffffffffffL;
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Requested once the flags are nonzero, so hasPendingBindings reports pending work until
    // executeBindings clears it.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clears every flag, so hasPendingBindings returns false until a bit is set again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

}
