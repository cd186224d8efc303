/*
 * Converts a camera ImageProxy into a CapturedFrame. The extractor copies the bytes and rotation,
 * and the result also carries the builder-supplied layout and the YUV format tag.
 */
package app.face;

import androidx.camera.core.ImageProxy;

public final class FrameMapper {
    private final FrameConverter converter;
    private final ScaledImageLayout transform;

    private FrameMapper(ImageBytesExtractor converter, ScaledImageLayout transform) {
        this.converter = converter;
        this.transform = transform;
    }

    public final CapturedFrame convert(ImageProxy image) {
        // The cast succeeds because build passes an ImageBytesExtractor and the constructor is
        // private, so no other converter can reach this field.
        var frame = ((ImageBytesExtractor) converter).extractBytes(image);
        return new CapturedFrame(frame.getBytes(), transform, frame.getRotation().getDegrees(), ImageFormat2.YUV);
    }

    public final static class FrameMapperBuilder {
        /**
         * Stays null if setTransform is never called; build passes it through without a check.
         */
        private ScaledImageLayout transform;

        public final FrameMapperBuilder setTransform(ScaledImageLayout transform) {
            this.transform = transform;
            return this;
        }

        public final FrameMapper build() {
            return new FrameMapper(new ImageBytesExtractor(), transform);
        }
    }
}
