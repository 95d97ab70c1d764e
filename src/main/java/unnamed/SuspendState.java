package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class SuspendState {
    /** Kotlin's marker for a call that suspended; the result comes later through resumeWith. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
