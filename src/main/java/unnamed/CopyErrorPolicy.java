package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's OnErrorAction for copyRecursively; DEFAULT is its default handler, which rethrows. */
public final class CopyErrorPolicy implements Function2 {
    public static final Object SKIP = "SKIP";
    public static final Object TERMINATE = "TERMINATE";
    public static final CopyErrorPolicy DEFAULT = new CopyErrorPolicy();

    @Override
    public Object invoke(Object file, Object error) {
        throw new RuntimeException((Throwable) error);
    }
}
