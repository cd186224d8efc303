package core;

import com.sun.jna.Memory;

import app.image.convert.ImageToRawConverter;
import app.image.convert.RawToImageConverter;
import app.image.convert.SamRotation;
import app.sam.SamImageProcessor;
import image.CropRect;
import image.Image2;
import image.RawImage;
import samimage.SamColorImage;

/**
 * Conversion and cropping through the native image processor; results come back as 4-byte-per-pixel images.
 */
public final class ImageOperations {
    private final SamImageProcessor processor;

    public ImageOperations(SamImageProcessor processor) {
        this.processor = processor;
    }

    /**
     * Converts a camera image to a raw image, turned by rotation; mirror flips it (front camera).
     */
    public RawImage warp(Image2 image, SamRotation rotation, boolean mirror) {
        final byte[] bytes = image.getBytes();
        final Memory data = new Memory(bytes.length);
        data.write(0, bytes, 0, bytes.length);
        final boolean quarterTurn = rotation == SamRotation.CLOCKWISE_90 || rotation == SamRotation.CLOCKWISE_270;
        final SamColorImage output = allocateImage(
                quarterTurn ? image.getHeight() : image.getWidth(),
                quarterTurn ? image.getWidth() : image.getHeight());
        // Arguments in the order of SamLibrary.samConvertImage: format, rotate, face.
        processor.convertImage(data, image.getWidth(), image.getHeight(),
                image.getFormat().getId(), rotation.getId(), mirror ? 1 : 0, output);
        return ImageToRawConverter.toRawImage(output);
    }

    /**
     * Cuts the rectangle out of the image, turned by the given angle.
     */
    public RawImage crop(RawImage rawImage, CropRect cropRect, double angle) {
        final SamColorImage source = RawToImageConverter.fromRawImage(rawImage);
        final SamColorImage output = allocateImage(cropRect.getWidth(), cropRect.getHeight());
        processor.cropImage(source, cropRect.getLeft(), cropRect.getTop(), output, angle, 0);
        return ImageToRawConverter.toRawImage(output);
    }

    private SamColorImage allocateImage(int width, int height) {
        final SamColorImage result = new SamColorImage();
        result.width = width;
        result.height = height;
        result.imageArray = new Memory((long) width * height * 4);
        return result;
    }
}
