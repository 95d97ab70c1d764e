/*
 * Pairs a caller-supplied MessageDigest with an OutputBuffer created per instance; getOutput
 * returns that same buffer on every call.
 */
package unnamed;

import java.security.MessageDigest;

public final class DigestKeyGenerator implements DigestSource {
    public final MessageDigest messageDigest;
    public final OutputBuffer outputBuffer = new OutputBuffer();

    public DigestKeyGenerator(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override
    public final OutputBuffer getOutput() {
        return this.outputBuffer;
    }
}
