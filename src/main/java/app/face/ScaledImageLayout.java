/*
 * Describes how a camera image maps onto a view: image and view sizes, scale type, a crop
 * rectangle and the scale factor. create derives these from the measured view for CENTER_CROP,
 * where the image is scaled to cover the view and the rectangle is the visible window in
 * scaled-image coordinates. For CENTER_INSIDE the image is scaled to fit, and the rectangle is
 * where it sits in the view. equals and hashCode ignore the view size.
 */
package app.face;

import android.view.ViewGroup;

import com.bribetra.dot.image.ImageSize;

import geometry.RectangleInt;

/**
 * Rozměry obrazu, view a výřezu obrazu ve view podle typu škálování.
 */
public final class ScaledImageLayout {

    public static ScaledImageLayout create(ViewGroup actualView, ScaleType scaleType, ImageSize sourceSize, int rotationAngle) {
        ScaledImageLayout ret;
        switch (scaleType) {
            // Example: a 1000x1000 oriented size in a 1080x1920 view gives scale max(1.08, 1.92) =
            // 1.92 and a 1920x1920 scaled image. Overflow is 840x0, and centerCrop is (-420, 0,
            // 1500, 1920), the scaled image placed relative to the view.
            case CENTER_CROP:
                var orientedSize = SessionConfiguration.orientedSize(rotationAngle, sourceSize);
                var scale = Math.max(
                        (float) actualView.getMeasuredWidth() / orientedSize.getWidth(),
                        (float) actualView.getMeasuredHeight() / orientedSize.getHeight());
                var newWidth = (int) (orientedSize.getWidth() * scale);
                var newHeight = (int) (orientedSize.getHeight() * scale);
                var checkWidth = Math.max(0, newWidth - actualView.getMeasuredWidth());
                var checkHeight = Math.max(0, newHeight - actualView.getMeasuredHeight());
                var centerCrop = RectangleInt.of(
                        -checkWidth / 2,
                        -checkHeight / 2,
                        newWidth - checkWidth / 2,
                        newHeight - checkHeight / 2);
                // This first layout is replaced on the next line; only its scale is carried over.
                ret = new ScaledImageLayout(orientedSize, ImageSize.of(actualView.getWidth(), actualView.getHeight()),
                        ScaleType.CENTER_CROP, centerCrop, scale);
                // The returned rectangle flips the sign of the offset into the scaled image and
                // spans the view, e.g. (420, 0, 1500, 1920) for the example above. Its imageSize
                // is the unrotated sourceSize.
                ret = new ScaledImageLayout(sourceSize, ImageSize.of(actualView.getWidth(), actualView.getHeight()),
                        ScaleType.CENTER_CROP,
                        RectangleInt.of(
                                centerCrop.getLeft() * -1,
                                centerCrop.getTop() * -1,
                                centerCrop.getLeft() * -1 + actualView.getWidth(),
                                centerCrop.getTop() * -1 + actualView.getHeight()),
                        ret.scale);
                break;
            // Example: the same 1000x1000 in a 1080x1920 view gives scale min(1.08, 1.92) = 1.08
            // and a 1080x1080 image. Spare space is 0x840, so centerInside is (0, 420, 1080,
            // 1500); the halves use integer division.
            case CENTER_INSIDE:
                orientedSize = SessionConfiguration.orientedSize(rotationAngle, sourceSize);
                scale = Math.min(
                        (float) actualView.getMeasuredWidth() / orientedSize.getWidth(),
                        (float) actualView.getMeasuredHeight() / orientedSize.getHeight());
                newWidth = (int) (orientedSize.getWidth() * scale);
                newHeight = (int) (orientedSize.getHeight() * scale);
                checkWidth = Math.max(0, actualView.getMeasuredWidth() - newWidth);
                checkHeight = Math.max(0, actualView.getMeasuredHeight() - newHeight);
                var centerInside = RectangleInt.of(
                        checkWidth / 2,
                        checkHeight / 2,
                        checkWidth / 2 + newWidth,
                        checkHeight / 2 + newHeight);
                ret = new ScaledImageLayout(sourceSize, ImageSize.of(actualView.getWidth(), actualView.getHeight()), ScaleType.CENTER_INSIDE, centerInside, scale);
                break;
            // Only the two centered types are supported; any other scale type throws.
            default:
                throw new IllegalArgumentException("Invalid scale type: " + scaleType);
        }
        return ret;
    }

    public ScaledImageLayout(ImageSize imageSize, ImageSize viewSize,
                              ScaleType scaleType, RectangleInt cropRect, Float scale) {
        this.imageSize = imageSize;
        this.viewSize = viewSize;
        this.scaleType = scaleType;
        this.cropRect = cropRect;
        this.scale = scale;
    }

    public final ImageSize imageSize;
    public final ImageSize viewSize;
    @SuppressWarnings("RedundantModifier")
	public final ScaleType scaleType;
    public final RectangleInt cropRect;
    public final float scale;

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScaledImageLayout that = (ScaledImageLayout) o;

        // Float.compare is used rather than ==, so 0.0f and -0.0f differ and two NaN scales are
        // equal.
        if (Float.compare(that.scale, scale) != 0) return false;
        if (!imageSize.equals(that.imageSize)) return false;
        if (scaleType != that.scaleType) return false;
        if (cropRect.getLeft() != that.cropRect.getLeft()) return false;
        if (cropRect.getRight() != that.cropRect.getRight()) return false;
        if (cropRect.getBottom() != that.cropRect.getBottom()) return false;
        return cropRect.getTop() == that.cropRect.getTop();
    }

    @Override
    public int hashCode() {
        int result = imageSize.hashCode();
        result = 31 * result + scaleType.hashCode();
        result = 31 * result + cropRect.getLeft();
        result = 31 * result + cropRect.getRight();
        result = 31 * result + cropRect.getTop();
        result = 31 * result + cropRect.getBottom();
        // A scale of zero contributes 0; otherwise the raw float bits are mixed in, matching the
        // fields equals compares.
        result = 31 * result + (scale != +0.0f ? Float.floatToIntBits(scale) : 0);
        return result;
    }

}
