package unnamed;

import java.io.IOException;

/** Glide's image-header Reader: big-endian unsigned reads and skips. */
public interface ByteReader {
    int getUInt16() throws IOException;

    short getUInt8() throws IOException;

    long skip(long count) throws IOException;
}
