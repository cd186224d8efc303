/*
 * Holds a camera setup that cannot change after it is built: which lens to use, how the preview is
 * scaled, and a requested width and height kept in the nested size type. The constructor sets
 * every value once and the getters only read them back. Nothing here checks for null or for valid
 * sizes.
 */
package app.camera2;

import java.io.Serializable;

public class CameraConfig implements Serializable {
    private final CameraSize size;
    private final LensFacing lensFacing;
    private final PreviewScaleType scaleType;

    public CameraConfig(LensFacing lensFacing, PreviewScaleType scaleType, CameraSize size) {
        this.lensFacing = lensFacing;
        this.scaleType = scaleType;
        this.size = size;
    }

    public CameraSize getSize() {
        return size;
    }

    public LensFacing getLensFacing() {
        return this.lensFacing;
    }

    public PreviewScaleType getScaleType() {
        return this.scaleType;
    }

    public static final class CameraSize implements Serializable {
        private final int width;
        private final int height;

        private CameraSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /**
         * The constructor is private, so this is the only way to build a size. It accepts any
         * ints, including zero or negative ones.
         */
        public static CameraSize of(int width, int height) {
            return new CameraSize(width, height);
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
