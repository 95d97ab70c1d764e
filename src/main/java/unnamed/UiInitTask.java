package unnamed;

import com.galnerel.edit.studio.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The studio's first UI step on its lifecycle scope (kind 5): loads the pack's icons. */
public final class UiInitTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainActivity activity;
    public final int kind;

    public UiInitTask(MainActivity activity, Continuation completion, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        this.activity.refreshIcons(false);
        return Unit.INSTANCE;
    }
}
