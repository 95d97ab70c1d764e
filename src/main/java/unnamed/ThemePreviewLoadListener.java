package unnamed;

import android.widget.ImageView;

/** Listens to a theme preview's load: a failed load leaves the grey placeholder in the view. */
public final class ThemePreviewLoadListener implements ImageLoadListener {
    public final ImageView view;

    public ThemePreviewLoadListener(ImageView view) {
        this.view = view;
    }

    @Override
    public void onError(LoadFailure failure, LoadRequestInfo info) {
        view.setImageDrawable(new PlaceholderDrawable(view));
    }

    // The request itself shows the loaded image.
    @Override
    public void onSuccess(Object resource, LoadRequestInfo info) {
    }
}
