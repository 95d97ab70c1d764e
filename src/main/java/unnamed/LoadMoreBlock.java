/*
 * A coroutine body that switches to the IO dispatcher and there calls ThemeFeedView.loadThemes on
 * the held view. The loading itself happens in loadThemes; this class only picks the thread it
 * runs on.
 */
package unnamed;

import com.welrovan.theme.store.view.ThemeFeedView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/** The theme tab's load more (kind 5): reads the stored config's themes again, off the main thread. */
public final class LoadMoreBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ThemeFeedView view;
    public final int kind;

    public LoadMoreBlock(ThemeFeedView view, Continuation completion, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // withContext suspends the caller until the block finishes on an IO thread, then hands its
        // Unit result back.
        return BuildersKt.withContext(Dispatchers.getIO(), new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(CoroutineScope s, Continuation<? super Unit> c) {
                ThemeFeedView.loadThemes(view);
                return Unit.INSTANCE;
            }
        }, continuation);
    }
}
