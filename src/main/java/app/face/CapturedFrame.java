/*
 * Holds one camera frame's raw bytes together with its layout, rotation and format, and builds an
 * image pyramid for it at construction. Most getters hand back the stored layout fields unchanged.
 * getOrientedSize and getOrientedLayout instead substitute the size produced by
 * SessionConfiguration.orientedSize for the stored rotation. The view size, crop rectangle and
 * scale stay as they are.
 */
package app.face;

import com.bribetra.dot.image.ImageSize;

import geometry.RectangleInt;
import scaling.ImagePyramid;

import java.io.Serializable;

public final class CapturedFrame implements Serializable {

    public CapturedFrame(byte[] data, ScaledImageLayout layout, int rotation, ImageFormat2 format) {
        this.data = data;
        this.layout = layout;
        this.rotation = rotation;
        this.format = format;
        // The pyramid is built once per frame; its second argument is the longer image side, e.g.
        // 1920 for a 1920x1080 image.
        this.pyramid = new ImagePyramid(
                1280,
                Math.max(layout.imageSize.getWidth(), layout.imageSize.getHeight()));
    }


    public RectangleInt getCropRect() {
        return layout.cropRect;
    }


    public float getScale() {
        return layout.scale;
    }


    /**
     * Returns the stored array itself, so changes made by a caller are seen by every other holder
     * of this frame.
     */
    public byte[] getData() {
        return data;
    }


    public ImageSize getOrientedSize() {
        return SessionConfiguration.orientedSize(rotation, layout.imageSize);
    }


    public int getRotation() {
        return rotation;
    }


    public ImagePyramid getPyramid() {
        return pyramid;
    }


    public ImageFormat2 getFormat() {
        return format;
    }


    public ScaleType getScaleType() {
        return layout.scaleType;
    }


    /**
     * Builds a new layout on every call; only imageSize is replaced, by its rotated form.
     */
    public ScaledImageLayout getOrientedLayout() {
        return new ScaledImageLayout(
                SessionConfiguration.orientedSize(rotation, layout.imageSize),
                layout.viewSize, layout.scaleType, layout.cropRect, layout.scale);
    }


    public ImageSize getImageSize() {
        return layout.imageSize;
    }


    private final byte[] data;
    private final ScaledImageLayout layout;
    private final int rotation;
    private final ImageFormat2 format;
    private final ImagePyramid pyramid;

}
