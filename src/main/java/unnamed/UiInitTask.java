package unnamed;

import com.galnerel.edit.studio.MainActivity;
import com.model.x.launcher.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The studio's first UI step on its lifecycle scope (kind 5): the editor starts on the logo tool's
 * image, drawn in the preview, and loads the pack's icons.
 */
public final class UiInitTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainActivity activity;
    public final int kind;

    public UiInitTask(MainActivity activity, Continuation completion, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (this.activity.currentIconState.getValue() == null) {
            this.activity.currentIconState.setValue(this.activity.getResources().getResourceEntryName(R.drawable.ic_launcher_foreground));
        }
        this.activity.refreshIconsThrottled();
        this.activity.refreshIcons(false);
        return Unit.INSTANCE;
    }
}
