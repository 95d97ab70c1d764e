/*
 * Tests okio-based HTTP body streams. ChunkedSink writes each non-empty write as a hex length
 * line, the bytes and a CRLF. On close it writes the terminating zero chunk once and moves the
 * codec's state to 3, and writes after close throw. FixedLengthSource reads at most its length
 * from a response codec in state 5 and moves it to 6 once the body is finished. If the body ends
 * short, whether a read or a close finds it, the connection is marked with noNewExchanges.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.ProtocolException;

import okio.Buffer;
import org.junit.Test;

public class HttpBodyTest {

    /**
     * A fresh buffer holding UTF-8 text, which the sink write consumes.
     */
    private static Buffer data(String text) {
        Buffer data = new Buffer();
        data.writeUtf8(text);
        return data;
    }

    @Test
    public void chunkedSinkWritesChunksAndEndsOnce() {
        Buffer wire = new Buffer();
        HttpStreamCodec codec = new HttpStreamCodec(new BufferedOutput(wire));
        // The codec starts in state 1, so the test can see close move it to 3.
        codec.state = 1;
        ChunkedSink sink = new ChunkedSink(codec);
        StringBuilder big = new StringBuilder();
        for (int i = 0; i < 255; i++) {
            big.append('x');
        }
        // Five bytes give "5\r\nhello\r\n". The empty write adds nothing, and 255 bytes get the
        // length line "ff".
        sink.write(data("hello"), 5);
        sink.write(data(""), 0);
        sink.write(data(big.toString()), 255);
        sink.flush();
        assertEquals("5\r\nhello\r\nff\r\n" + big + "\r\n", wire.readUtf8());

        sink.close();
        // The second close does nothing, so the zero chunk appears only once.
        sink.close();
        codec.sink.flush();
        assertEquals("0\r\n\r\n", wire.readUtf8());
        assertEquals(3, codec.state);
        assertThrows(IllegalStateException.class, () -> sink.write(data("late"), 4));
        // Flushing after close does not throw.
        sink.flush();
    }

    @Test
    public void chunkedSinkCloseClearsTheConnectionDeadline() {
        Buffer wire = new Buffer();
        HttpStreamCodec codec = new HttpStreamCodec(new BufferedOutput(wire));
        // A deadline already in the past would fail a timed write. Close is expected to clear it,
        // so the final chunk still reaches the wire.
        codec.sink.timeout().deadlineNanoTime(System.nanoTime() - 1);
        ChunkedSink sink = new ChunkedSink(codec);
        sink.close();
        codec.sink.flush();
        assertEquals("0\r\n\r\n", wire.readUtf8());
    }

    private static HttpExchangeCodec responseCodec(String body) {
        HttpExchangeCodec codec = new HttpExchangeCodec(new Buffer().writeUtf8(body));
        codec.state = 5;
        return codec;
    }

    @Test
    public void fixedLengthSourceReadsExactlyItsLength() {
        HttpExchangeCodec codec = responseCodec("hello world");
        FixedLengthSource source = new FixedLengthSource(codec, 5);
        Buffer sink = new Buffer();
        // The call asks for 100 bytes but only 5 belong to the body, so " world" stays in the
        // codec's source.
        assertEquals(5, source.read(sink, 100));
        assertEquals("hello", sink.readUtf8());
        assertEquals(6, codec.state);
        // Once the body is finished, reads return -1; after close, a read throws.
        assertEquals(-1, source.read(sink, 100));
        source.close();
        assertThrows(IllegalStateException.class, () -> source.read(sink, 1));
        // The body was read in full, so the connection stays reusable.
        assertFalse(codec.connection.noNewExchanges);

        HttpExchangeCodec empty = responseCodec("");
        // A zero-length body is complete at construction, so the state moves to 6 without any
        // read.
        new FixedLengthSource(empty, 0);
        assertEquals(6, empty.state);
    }

    @Test
    public void fixedLengthSourceReportsAShortBody() {
        HttpExchangeCodec codec = responseCodec("abc");
        FixedLengthSource source = new FixedLengthSource(codec, 10);
        Buffer sink = new Buffer();
        // Only 3 of the 10 bytes arrive before the source runs dry, so the next read throws and
        // the connection is marked against reuse.
        assertEquals(3, source.read(sink, 100));
        ProtocolException e = assertThrows(ProtocolException.class, () -> source.read(sink, 100));
        assertEquals("unexpected end of stream", e.getMessage());
        assertTrue(codec.connection.noNewExchanges);
        assertEquals(6, codec.state);
    }

    @Test
    public void fixedLengthSourceCloseDiscardsTheRest() {
        HttpExchangeCodec codec = responseCodec("0123456789");
        FixedLengthSource source = new FixedLengthSource(codec, 10);
        source.read(new Buffer(), 4);
        // Closing with 6 bytes unread but still available discards them and keeps the connection
        // reusable; at 744, with bytes missing, close marks the connection instead.
        source.close();
        assertEquals(6, codec.state);
        assertFalse(codec.connection.noNewExchanges);

        HttpExchangeCodec shortCodec = responseCodec("abc");
        new FixedLengthSource(shortCodec, 10).close();
        assertTrue(shortCodec.connection.noNewExchanges);
        assertEquals(6, shortCodec.state);
    }
}
