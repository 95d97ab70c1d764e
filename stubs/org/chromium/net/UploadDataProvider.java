// Stand-in for Cronet's org.chromium.net.UploadDataProvider: the body source of an upload request.
package org.chromium.net;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class UploadDataProvider implements Closeable {
    public abstract long getLength() throws IOException;

    public abstract void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException;

    public abstract void rewind(UploadDataSink uploadDataSink) throws IOException;

    // A provider holds nothing to release unless a subclass says otherwise.
    @Override
    public void close() throws IOException {
    }
}
