/*
 * Checks that ObjectKey wraps a non-null object so that equal objects give equal keys, equal hash
 * codes and the same SHA-256 digest, and that a null object is refused when the key is built.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.security.MessageDigest;

import org.junit.Test;

public class ObjectKeyTest {
    /**
     * Feeds the key into a fresh SHA-256 digest and returns the finished hash, so two keys can be
     * compared by the bytes they add to a digest.
     */
    private static byte[] digest(ObjectKey key) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        key.updateDigest(md);
        return md.digest();
    }

    @Test
    public void equalObjectsGiveEqualKeysAndDigests() throws Exception {
        ObjectKey first = new ObjectKey("icon_pack:42");
        // A separate String instance with the same text, so equality has to come from the wrapped
        // value's equals and not from identity.
        ObjectKey second = new ObjectKey(new String("icon_pack:42"));
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        assertArrayEquals(digest(first), digest(second));
        // The key adds exactly the UTF-8 bytes of the string's text, which is shown by hashing
        // those bytes directly and getting the same result.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("icon_pack:42".getBytes("UTF-8")), digest(first));
        NullPointerException e = assertThrows(NullPointerException.class, () -> new ObjectKey(null));
        assertEquals("Argument must not be null", e.getMessage());
    }
}
