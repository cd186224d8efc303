/*
 * Hashes a whole stream by feeding it to the Digester in 32 KB chunks until end of stream, then
 * returns the result of finish.
 */
package app.face;

import java.io.FileInputStream;
import java.io.IOException;

public final class StreamHasher {
    private final Digester digester;

    public StreamHasher(Digester digester) {
        this.digester = digester;
    }

    public byte[] digestStream(FileInputStream fileIn) throws IOException {
        byte[] buff = new byte[32768];
        while (true) {
            int readCount = fileIn.read(buff);
            if (readCount == -1) {
                return digester.finish();
            }
            // Passing readCount keeps a short final read from hashing stale bytes left in the
            // buffer.
            digester.update(buff, readCount);
        }
    }

    public int getDigestLength() {
        return digester.getDigestLength();
    }
}
