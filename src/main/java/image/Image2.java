/*
 * Holds an image's size, pixel format and raw bytes; create is the only way to build one, and the
 * constructor rejects non-positive sizes and a null format or byte array.
 */
package image;

public class Image2 {

    public enum ImageFormat2 {

        /**
         * 01 is an octal literal, so the id of NV21 is 1.
         */
        NV21(01);

        private final int id;

        ImageFormat2(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    private final int width;
    private final int height;
    private final ImageFormat2 format;
    private final byte[] bytes;

    private Image2(int width, int height, ImageFormat2 format, byte[] bytes) {
        if (width <= 0) {
            throw new IllegalArgumentException("'width' must not be <= 0");
        }
        if (height <= 0) {
            throw new IllegalArgumentException("'height' must not be <= 0");
        }
        if (format == null) {
            throw new IllegalArgumentException("'format' must not be null");
        }
        if (bytes == null) {
            throw new IllegalArgumentException("'bytes' must not be null");
        }

        this.width = width;
        this.height = height;
        this.format = format;
        // The array is kept as passed, and getBytes returns that same array, so writes made on
        // either side show up on the other.
        this.bytes = bytes;
    }

    public static Image2 create(int width, int height, ImageFormat2 format, byte[] bytes) {
        return new Image2(width, height, format, bytes);
    }

    public ImageFormat2 getFormat() {
        return format;
    }

    public int getWidth() {
        return width;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        // Prints only the byte count, not the contents.
        return "Image{" +
                "width=" + width +
                ", height=" + height +
                ", format=" + format +
                ", bytes.length=" + bytes.length +
                '}';
    }
}
