/*
 * Checks that ExpectedLengthInputStream passes reads through, and that when the wrapped stream
 * ends before the declared length it throws an IOException naming both counts instead of returning
 * -1. available() reports the declared length, 10 here, rather than the 4 bytes the source holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

public class ExpectedLengthInputStreamTest {
    @Test
    public void endOfStreamBeforeExpectedLengthThrows() throws IOException {
        ExpectedLengthInputStream full = new ExpectedLengthInputStream(new ByteArrayInputStream(new byte[4]), 4);
        // All 4 of the 4 declared bytes are read, so the end of stream that follows is a normal
        // -1.
        assertEquals(4, full.read(new byte[8]));
        assertEquals(-1, full.read());

        ExpectedLengthInputStream cut = new ExpectedLengthInputStream(new ByteArrayInputStream(new byte[4]), 10);
        assertEquals(10, cut.available());
        assertEquals(4, cut.read(new byte[8]));
        // The second read reaches the end after only 4 of the 10 bytes, so it throws instead of
        // returning -1.
        IOException e = assertThrows(IOException.class, () -> cut.read(new byte[8]));
        assertEquals("Failed to read all expected data, expected: 10, but read: 4", e.getMessage());
    }
}
