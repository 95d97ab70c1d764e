/*
 * Image-load listener for a wallpaper preview item. On success it launches a DrawableApplyTask
 * with the loaded drawable and the item view, then marks the item downloaded and hides its loading
 * indicator.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.welrovan.theme.store.view.WallpaperPreviewItemView;

public final class WallpaperPreviewCallback implements ImageLoadListener {
    public final WallpaperPreviewItemView view;

    public WallpaperPreviewCallback(WallpaperPreviewItemView view) {
        this.view = view;
    }

    /**
     * Failures are ignored, so the loading indicator stays visible.
     */
    @Override
    public final void onError(LoadFailure failure, LoadRequestInfo info) {
    }

    @Override
    public final void onSuccess(Object resource, LoadRequestInfo info) {
        Drawable drawable = (Drawable) resource;
        DefaultDispatcher dispatcher = DispatcherHolder.DEFAULT;
        EmptyContext context = EmptyContext.INSTANCE;
        WallpaperPreviewItemView view = this.view;
        DrawableApplyTask task = new DrawableApplyTask(drawable, view, null, 10);
        CoroutineLauncher.launch(GlobalScopeHolder.INSTANCE, context, null, task, 2);
        view.setHasDownload(true);
        // 8 is View.GONE; this and setHasDownload run as soon as the launch call returns.
        view.getBinding().loadingView.setVisibility(8);
    }

}
