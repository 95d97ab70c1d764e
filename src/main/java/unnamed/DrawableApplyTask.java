/*
 * A coroutine block that puts a loaded drawable into a view. For kind 10 it posts a runnable to
 * the main looper that sets the drawable on a wallpaper preview item's previewImage. For any other
 * kind it does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.welrovan.theme.store.view.WallpaperPreviewItemView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Puts a loaded drawable into a view, on the main thread; kind 10: a wallpaper preview's image. */
public final class DrawableApplyTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Drawable drawable;
    public final Object target;
    public final int kind;

    public DrawableApplyTask(Drawable drawable, Object target, Continuation completion, int kind) {
        this.drawable = drawable;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (kind == 10) {
            WallpaperPreviewItemView view = (WallpaperPreviewItemView) target;
            // Views may be touched only on the main thread, and this block may run on another
            // dispatcher's thread, so the update is posted.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    view.getBinding().previewImage.setImageDrawable(drawable);
                }
            });
        }
        // Returns at once after posting, so the image is set some time later.
        return Unit.INSTANCE;
    }
}
