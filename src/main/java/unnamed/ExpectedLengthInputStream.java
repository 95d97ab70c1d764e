/*
 * Input stream filter that counts the bytes read from the wrapped stream. At end of stream it
 * fails if fewer bytes arrived than the expected length given at construction. Every read path
 * funnels its result into countBytes. That method adds non-negative counts to the total and treats
 * a negative count as the end-of-stream signal.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    public ExpectedLengthInputStream(InputStream inputStream, long j) {
        super(inputStream);
        this.expectedLength = j;
    }

    /**
     * A negative argument means end of stream, and it throws only while expectedLength exceeds
     * bytesRead. For example, with 100 expected and 60 read it throws, while with 100 read it
     * returns quietly.
     */
    public final void countBytes(int i) throws IOException {
        if (i >= 0) {
            this.bytesRead += i;
            return;
        }
        long j = this.expectedLength;
        int i2 = this.bytesRead;
        if ((j - i2) <= 0) {
            return;
        }
        throw new IOException(StringBuilders.begin(j, "Failed to read all expected data, expected: ", ", but read: ").append(this.bytesRead).toString());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the wrapped stream says is
        // available, cast to int.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int read() throws IOException {
        int read;
        read = super.read();
        // A returned byte counts as 1 and end of stream becomes -1, matching the contract of the
        // array read.
        countBytes(read >= 0 ? 1 : -1);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int read(byte[] bArr, int i, int i2) throws IOException {
        int read;
        read = super.read(bArr, i, i2);
        countBytes(read);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr) throws IOException {
        // Goes through the synchronized three-argument read, so counting happens there.
        return read(bArr, 0, bArr.length);
    }
}
