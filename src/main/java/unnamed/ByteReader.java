package unnamed;

import java.io.IOException;

/** Glide's image-header Reader: big-endian unsigned reads and skips. */
public interface ByteReader {
    int readUInt16() throws IOException;

    short readUInt8() throws IOException;

    long skip(long count) throws IOException;
}
