package unnamed;

import java.io.File;

/** Writes a decoded resource's data to a cache file; true on success. */
public interface FileDataEncoder {
    boolean write(Object data, File file, EncodeOptions options);
}
