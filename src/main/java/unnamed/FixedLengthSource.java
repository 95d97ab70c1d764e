package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;

/** An HTTP body with a fixed length specified in advance. */
public final class FixedLengthSource
    extends BaseBodySource {  public final HttpExchangeCodec codec;
  public long bytesRemaining;

  public FixedLengthSource(HttpExchangeCodec codec, long length) {
    super(codec);
    this.codec = codec;
    this.bytesRemaining = length;

    // A zero-length body is finished at construction because it never needs a read.
    if (bytesRemaining == 0) {
      finishBody();
    }
  }

  @Override public long read(Buffer sink, long byteCount) {
    // checked exceptions are rethrown without being declared
    try {
      sink.getClass();
      if (!closed) {
        long remaining = bytesRemaining;

        // Reports end of stream at the declared length and never reads past it.
        if (remaining == 0L) return -1;

        // Reads at most 8192 bytes and never more than requested or remain; for example, with 10000
        // remaining a request for 20000 reads up to 8192.
        long read = super.read(sink, Math.min(byteCount, Math.min(remaining, 8192L)));
        if (read == -1L) {
          // The stream ended early, so this connection takes no new exchanges.
          codec.connection.noNewExchanges();
          ProtocolException error = new ProtocolException("unexpected end of stream");

          this.finishBody();
          throw error;
        }

        this.bytesRemaining -= read;
        if (bytesRemaining == 0L) {
          this.finishBody();
        }
        return read;
      }
      ColorAndErrorUtils.throwIllegalState("closed");
      return 0L;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override public void close() {
    if (!closed) {
      // Unread bytes are discarded within 100 ms; if that fails, the connection is not reused.
      if (this.bytesRemaining != 0L) {
        byte[] emptyBytes = Util.EMPTY_BYTES;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        unit.getClass();
        boolean discarded = false;

        try {
          // keeps the IOException catch valid, discard does not declare it
          if (false) {
            throw (IOException) null;
          }
          discarded = Util.discard(this, 100);
        } catch (IOException e) {
          discarded = false;
        }

        if (!discarded) {
          codec.connection.noNewExchanges();
          finishBody();
        }
      }
      closed = true;
    }
  }

  /**
   * The unchecked cast lets a checked exception escape without being declared.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
