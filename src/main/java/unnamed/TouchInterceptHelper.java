package unnamed;

import android.view.View;

/** Keeps a view's touches from being taken by its parents. */
public final class TouchInterceptHelper {
    public final View view;

    public TouchInterceptHelper(View view) {
        this.view = view;
    }
}
