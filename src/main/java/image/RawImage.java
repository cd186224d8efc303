/*
 * Holds a width, a height and a byte array of exactly four bytes per pixel, all checked when
 * create builds it.
 */
package image;

public class RawImage {


    private final int width;
    private final int height;
    private final byte[] bytes;

    private RawImage(int width, int height, byte[] bytes) {
        if (width <= 0) {
            throw new IllegalArgumentException("'width' must not be <= 0");
        }
        if (height <= 0) {
            throw new IllegalArgumentException("'height' must not be <= 0");
        }
        if (bytes == null) {
            throw new IllegalArgumentException("'bytes' must not be null");
        }
        // Null is checked first so that reading bytes.length cannot throw; width 2 and height 3,
        // for example, need 24 bytes.
        if (bytes.length != width * height * 4) {
            throw new IllegalArgumentException("'bytes.length' must equals 'width * height * 4'");
        }

        this.width = width;
        this.height = height;
        // The array is stored as passed and handed back unchanged by getBytes.
        this.bytes = bytes;
    }

    public static RawImage create(int width, int height, byte[] bytes) {
        return new RawImage(width, height, bytes);
    }


    public int getHeight() {
        return height;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        // Shows the byte count only.
        return "RawImage{" +
                "width=" + width +
                ", height=" + height +
                ", bytes.length=" + bytes.length +
                '}';
    }
}
