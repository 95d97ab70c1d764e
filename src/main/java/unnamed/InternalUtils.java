package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class InternalUtils {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    private static final int META_TAG = 0x6D657461; // "meta"
    private static final int EMJI_TAG = 0x456D6A69; // "Emji"
    private static final int EMJI_TAG_OLD = 0x656D6A69; // "emji"

    /**
     * The emoji metadata of an OpenType font: finds the "meta" table in the table directory, then
     * its "Emji" data map, and returns that data. Throws when the font has none.
     */
    public static ByteBuffer readMetadata(ByteBuffer font) throws IOException {
        ByteBuffer in = font.duplicate();
        in.position(4); // sfnt version
        int numTables = in.getShort() & 0xFFFF;
        in.position(in.position() + 6); // searchRange, entrySelector, rangeShift
        long metaOffset = -1;
        for (int i = 0; i < numTables; i++) {
            int tag = in.getInt();
            in.getInt(); // checksum
            long offset = in.getInt() & 0xFFFFFFFFL;
            in.getInt(); // length
            if (tag == META_TAG) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset != -1) {
            in.position((int) metaOffset + 12); // version, flags, reserved
            long count = in.getInt() & 0xFFFFFFFFL;
            for (long i = 0; i < count; i++) {
                int tag = in.getInt();
                long dataOffset = in.getInt() & 0xFFFFFFFFL;
                int dataLength = in.getInt();
                if (tag == EMJI_TAG || tag == EMJI_TAG_OLD) {
                    in.position((int) (metaOffset + dataOffset));
                    ByteBuffer data = in.slice();
                    data.limit(dataLength);
                    return data;
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
