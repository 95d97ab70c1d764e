package unnamed;

import android.view.Window;

/** WindowInsetsControllerCompat from API 35: the API 30 controller. */
public class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window, InsetsViewHolder viewHolder) {
        super(window, viewHolder);
    }
}
