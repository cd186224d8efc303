/*
 * Immutable rectangle made of a top-left corner and a size, created through ofSize or of.
 */
package image;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public final class CropRect {

    private final int left;
    private final int top;
    private final int width;
    private final int height;

    /**
     * Only the size is checked; left and top may be any int, negatives included.
     */
    private CropRect(int left, int top, int width, int height) {
        if (width <= 0) {
            throw new IllegalArgumentException("'width' must not be <= 0");
        }
        if (height <= 0) {
            throw new IllegalArgumentException("'height' must not be <= 0");
        }

        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public static CropRect ofSize(int width, int height) {
        // Anchors at the origin: ofSize(640, 480) gives left 0, top 0, width 640, height 480.
        return new CropRect(0, 0, width, height);
    }

    public static CropRect of(int left, int top, int width, int height) {
        return new CropRect(left, top, width, height);
    }

    public int getWidth() {
        return width;
    }

    public int getTop() {
        return top;
    }

    public int getHeight() {
        return height;
    }

    public int getLeft() {
        return left;
    }

    @Override
    public String toString() {
        // Prints every field through reflection, as CropRect[left=0,top=0,width=640,height=480].
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
