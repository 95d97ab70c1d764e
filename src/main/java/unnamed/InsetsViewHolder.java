package unnamed;

import android.view.View;

/** AndroidX Core's SoftwareKeyboardControllerCompat: the view whose window the insets controller drives. */
public final class InsetsViewHolder {
    public final View view;

    public InsetsViewHolder(View view) {
        this.view = view;
    }
}
