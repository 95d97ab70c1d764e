package unnamed;

import kotlin.jvm.functions.Function0;
import okio.FileSystem;

/** Coil component by kind: 3 the disk-cache initializer, 6 a decoder factory. */
public final class RegistryComponent implements Function0 {
    public final int kind;

    public RegistryComponent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 3 runs as an initializer. The disk cache lives in image_cache under the
        // temporary directory; the cache makes the directory on its first write.
        return FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("image_cache");
    }
}
