/*
 * Wraps a MessageDigest: callers feed it chunks through update and take the hash with finish.
 */
package app.face;

import java.security.MessageDigest;

/** Helper class for easier computation of digests */
public final class Digester {
    private final MessageDigest digest;

    public Digester(MessageDigest digest) {
        this.digest = digest;
    }

    public final byte[] finish() {
        return digest.digest();
    }

    /**
     * Reads from offset 0, so only the first length bytes of data are hashed.
     */
    public final void update(byte[] data, int length) {
        digest.update(data, 0, length);
    }

    public final int getDigestLength() {
        return digest.getDigestLength();
    }
}
