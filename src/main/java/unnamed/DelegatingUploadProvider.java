/*
 * Cronet upload body that either serves bytes from one ByteBuffer (mode 0) or forwards every call
 * to another UploadDataProvider. In buffer mode the length is the buffer's limit, each read copies
 * as many remaining bytes as fit into Cronet's buffer and reports a non-final chunk, and rewind
 * sets the position back to zero. Close forwards only in mode 1; any other mode uses the base
 * close.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class DelegatingUploadProvider extends UploadDataProvider {
    // 0: source is a ByteBuffer, otherwise another UploadDataProvider to delegate to
    public final int mode;
    public final Object source;

    public DelegatingUploadProvider(Object obj, int i) {
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final long getLength() throws IOException {
        switch (this.mode) {
            case 0:
                // The limit, not the bytes remaining, is reported, so the length covers the whole
                // buffer wherever its position currently stands.
                return ((ByteBuffer) this.source).limit();
            default:
                return ((UploadDataProvider) this.source).getLength();
        }
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
        switch (this.mode) {
            case 0:
                ByteBuffer byteBuffer2 = (ByteBuffer) this.source;
                // A sink buffer with no room is rejected rather than reporting an empty read.
                if (!byteBuffer.hasRemaining()) {
                    ManagedChannelImplBuilder.throwIllegalState("Cronet passed a buffer with no bytes remaining");
                    return;
                }
                // The whole remainder fits, so it is copied in one put.
                if (byteBuffer.remaining() >= byteBuffer2.remaining()) {
                    byteBuffer.put(byteBuffer2);
                } else {
                    // For example, with 10 bytes left from position 0 and room for 4, the limit
                    // drops to 4, put copies 4 bytes and moves the position to 4, and the limit
                    // goes back to 10 so the next read continues from there.
                    int limit = byteBuffer2.limit();
                    int position = byteBuffer2.position();
                    byteBuffer2.limit(byteBuffer.remaining() + position);
                    byteBuffer.put(byteBuffer2);
                    byteBuffer2.limit(limit);
                }
                // The false flag marks this as not the last chunk; Cronet stops reading once it
                // has received the reported length.
                uploadDataSink.onReadSucceeded(false);
                return;
            default:
                ((UploadDataProvider) this.source).read(uploadDataSink, byteBuffer);
                return;
        }
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) throws IOException {
        switch (this.mode) {
            case 0:
                ((ByteBuffer) this.source).position(0);
                uploadDataSink.onRewindSucceeded();
                return;
            default:
                ((UploadDataProvider) this.source).rewind(uploadDataSink);
                return;
        }
    }

    @Override
    public void close() throws IOException {
        switch (this.mode) {
            case 1:
                ((UploadDataProvider) this.source).close();
                return;
            default:
                super.close();
                return;
        }
    }
}
