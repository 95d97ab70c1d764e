/*
 * Turns the activity's current icon value into a bitmap and, if one results, posts it with the
 * preview image to a TaskRunnable5 run on the UI thread. A Bitmap is used as is, and a String is
 * looked up as a drawable resource in the app's package and drawn into a bitmap. Any other value
 * posts nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import com.galnerel.edit.studio.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Redraws the preview from the selected icon (a bitmap or a drawable's name), drawing off the main thread. */
public final class RefreshIconsTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainActivity activity;
    public final int kind;

    public RefreshIconsTask(MainActivity activity, Continuation completion, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Object icon = this.activity.currentIconState.getValue();
        Bitmap bitmap = icon instanceof Bitmap ? (Bitmap) icon : null;
        if (icon instanceof String) {
            int id = this.activity.getResources().getIdentifier((String) icon, "drawable", this.activity.getPackageName());
            // getIdentifier returns 0 for an unknown name, so the id > 0 test leaves bitmap null
            // and nothing is posted.
            bitmap = id > 0 ? IoHelpers.toBitmap(this.activity.getDrawable(id), 0, 0, 3) : null;
        }
        if (bitmap != null) {
            this.activity.runOnUiThread(new TaskRunnable5(6, this.activity.getBinding().previewImage, bitmap));
        }
        return Unit.INSTANCE;
    }
}
