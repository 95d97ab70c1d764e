package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** CoroutineScope.launch with its defaults, picked by mask as Kotlin passes them. */
public abstract class CoroutineLauncher {
    /** Mask bit 1: no context given, the scope's own is used; bit 2: the default start. */
    public static LaunchedJob launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return new LaunchedJob(BuildersKt.launch(scope, context, start, block));
    }

    /** The same, always with the default start. */
    public static LaunchedJob launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, null, block, mask | 2);
    }

    /** A renamed suspend block that finishes without suspending (ThemeResourceCoroutine task 1), run as the launch's block. */
    public static LaunchedJob launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start, ValueRequest block, int mask) {
        return launch(scope, context, start, new Function2() {
            @Override
            public Object invoke(Object s, Object c) {
                return block.invoke(s, null);
            }
        }, mask);
    }
}
