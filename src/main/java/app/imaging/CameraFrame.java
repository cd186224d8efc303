/*
 * A value holder created only through of. Its fields are final, but the byte array is stored and
 * returned as given, so any change a caller makes to the array shows through every getBytes call.
 */
package app.imaging;

import com.bribetra.dot.image.ImageSize;

/**
 * The bytes of one camera image with its full size and its rotation.
 */
public final class CameraFrame {
    private final ImageSize size;
    private final ImageRotation rotation;
    private final byte[] bytes;

    private CameraFrame(ImageSize size, ImageRotation rotation, byte[] bytes) {
        this.size = size;
        this.rotation = rotation;
        this.bytes = bytes;
    }

    public static CameraFrame of(ImageSize size, ImageRotation rotation, byte[] bytes) {
        return new CameraFrame(size, rotation, bytes);
    }

    public ImageSize getSize() {
        return size;
    }

    public ImageRotation getRotation() {
        return rotation;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
