/*
 * Decides whether a deployed file matches the expected digest stored in a raw resource. It reads
 * digest-length bytes from the resource, hashes the file through StreamHasher and compares the two
 * byte arrays.
 */
package app.face;

import android.content.res.Resources;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class ResourceFileComparer implements QualityMarker {
    private final Resources resources;
    private final StreamHasher hasher;

    public ResourceFileComparer(Resources resources, StreamHasher hasher) {
        this.resources = resources;
        this.hasher = hasher;
    }

    // The raw resource holds the expected digest of the file
    public boolean matchesResource(int resourceId, File file) throws IOException {
        // A missing file never matches, which makes ModelDeployer copy it.
        if (file.exists()) {
            // The buffer is sized to the digest length, which is 20 bytes for SHA-1.
            byte[] resourceDigest = new byte[hasher.getDigestLength()];
            try (InputStream resourceIn = resources.openRawResource(resourceId)) {
                resourceIn.read(resourceDigest);
            }
            byte[] fileDigest;
            try (FileInputStream modelIn = new FileInputStream(file)) {
                fileDigest = hasher.digestStream(modelIn);
            }
            return Arrays.equals(resourceDigest, fileDigest);
        } else {
            return false;
        }
    }
}
