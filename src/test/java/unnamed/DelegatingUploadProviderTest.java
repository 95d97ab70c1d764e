/*
 * Checks that DelegatingUploadProvider in mode 0 serves a ByteBuffer body in pieces that fit each
 * read buffer. It also checks that a read past the end throws and that a rewind goes back to the
 * start, with each success reported to the sink. In mode 1, length comes from a wrapped provider.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;

import org.chromium.net.UploadDataSink;
import org.junit.Test;

public class DelegatingUploadProviderTest {
    /**
     * Counts sink callbacks so the test can expect one per read or rewind.
     */
    static final class Sink extends UploadDataSink {
        int reads;
        int rewinds;

        @Override
        public void onReadSucceeded(boolean finalChunk) {
            reads++;
        }

        @Override
        public void onRewindSucceeded() {
            rewinds++;
        }
    }

    @Test
    public void readsWhatFitsAndRewindsToTheStart() throws Exception {
        ByteBuffer body = ByteBuffer.wrap(new byte[]{1, 2, 3, 4, 5});
        DelegatingUploadProvider provider = new DelegatingUploadProvider(body, 0);
        Sink sink = new Sink();
        assertEquals(5, provider.getLength());
        ByteBuffer chunk = ByteBuffer.allocate(3);
        provider.read(sink, chunk);
        // A 3-byte buffer takes the first three bytes and advances the body's position, leaving
        // its limit at 5.
        assertArrayEquals(new byte[]{1, 2, 3}, chunk.array());
        assertEquals(3, body.position());
        assertEquals(5, body.limit());
        ByteBuffer rest = ByteBuffer.allocate(8);
        provider.read(sink, rest);
        // The second read receives only the 2 remaining bytes.
        assertEquals(2, rest.position());
        assertEquals(2, sink.reads);
        // With the body exhausted, another read throws.
        assertThrows(IllegalStateException.class, () -> provider.read(sink, ByteBuffer.allocate(0)));
        provider.rewind(sink);
        assertEquals(0, body.position());
        assertEquals(1, sink.rewinds);
        // Other modes forward to the wrapped provider.
        assertEquals(5, new DelegatingUploadProvider(provider, 1).getLength());
    }
}
