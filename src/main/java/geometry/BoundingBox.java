package geometry;

/**
 * Immutable axis-aligned box given by its top-left corner and its size, as the IFace library
 * reports tracked objects.
 */
public final class BoundingBox {
    private final float topLeftX;
    private final float topLeftY;
    private final float width;
    private final float height;

    public BoundingBox(float topLeftX, float topLeftY, float width, float height) {
        this.topLeftX = topLeftX;
        this.topLeftY = topLeftY;
        this.width = width;
        this.height = height;
    }

    public float getTopLeftX() {
        return topLeftX;
    }

    public float getTopLeftY() {
        return topLeftY;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "BoundingBox(" + topLeftX + ", " + topLeftY + ", " + width + ", " + height + ")";
    }
}
