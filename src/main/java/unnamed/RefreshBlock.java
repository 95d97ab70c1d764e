/*
 * Serves as a coroutine body: invoke suspends its caller in withContext on the IO dispatcher.
 * There the store config is downloaded and then the view's themes are loaded, so both blocking
 * steps leave the caller's thread. The caller resumes once both have finished.
 */
package unnamed;

import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.view.ThemeFeedView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/** The theme tab's refresh (kind 6): downloads the store config, then reads the themes, off the main thread. */
public final class RefreshBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ThemeFeedView view;
    public final int kind;

    public RefreshBlock(ThemeFeedView view, Continuation completion, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(CoroutineScope s, Continuation<? super Unit> c) {
                ThemeConfigService.downloadConfig();
                ThemeFeedView.loadThemes(view);
                // Unit is the inner block's result. withContext returns it, or a suspension marker
                // if it suspended, and that becomes invoke's own result.
                return Unit.INSTANCE;
            }
        }, continuation);
    }
}
