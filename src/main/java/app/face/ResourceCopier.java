package app.face;

import android.content.res.Resources;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies android resources to files.
 */
public final class ResourceCopier {
    private final Resources resources;

    public ResourceCopier(Resources resources) {
        this.resources = resources;
    }

    /**
     * Copies raw android resource to file.
     *
     * @param resourceId raw android resource identifier
     * @param file file to copy resource to.
     * @throws IOException throws when copying fails
     */
    public final void copyRawResource(int resourceId, File file) throws IOException {
        // Both streams close even when copying fails. An existing file is truncated, and a partial
        // file remains after an error.
        try (InputStream is = resources.openRawResource(resourceId); OutputStream os = new FileOutputStream(file)) {
            // Reads use 32 KiB chunks; only the bytes actually read are written, since the last
            // chunk may be shorter.
            byte[] buffer = new byte[32768];
            int read;
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
        }
    }
}
