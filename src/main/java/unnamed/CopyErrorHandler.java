package unnamed;

import kotlin.jvm.functions.Function2;

/** A copy error handler picked by kind: kind 4 skips the file that failed; others stop the copy. */
public final class CopyErrorHandler implements Function2 {
    public final int kind;

    public CopyErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object file, Object error) {
        return kind == 4 ? CopyErrorPolicy.SKIP : CopyErrorPolicy.TERMINATE;
    }
}
