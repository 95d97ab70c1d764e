/*
 * A Runnable that assigns a drawable to a view later. Mode 0 picks the slot by the view's type;
 * any other mode sets the background.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class DrawableApplier implements Runnable {
    public final View target;
    public final Drawable drawable;
    public final int mode;

    public DrawableApplier(View target, Drawable drawable, int mode) {
        this.mode = mode;
        this.target = target;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                if (target instanceof ImageView) {
                    ((ImageView) target).setImageDrawable(drawable);
                } else if (target instanceof TextView) {
                    TextView tv = (TextView) target;
                    // Keeps the left, right and bottom compound drawables and replaces only the
                    // top one (index 1), sized to its intrinsic bounds.
                    tv.setCompoundDrawablesWithIntrinsicBounds(tv.getCompoundDrawables()[0], drawable,
                            tv.getCompoundDrawables()[2], tv.getCompoundDrawables()[3]);
                } else {
                    // Used for views that are neither image views nor text views.
                    target.setBackgroundDrawable(drawable);
                }
                break;
            default:
                target.setBackground(drawable);
                break;
        }
    }
}
