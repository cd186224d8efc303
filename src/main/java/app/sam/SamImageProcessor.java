/*
 * Wraps native image calls, passing arguments straight through and turning any nonzero return
 * value into a SamException through SamResultChecker.
 */
package app.sam;

import com.sun.jna.Pointer;

import samimage.SamColorImage;

public final class SamImageProcessor {
    private final SamLibrary library;

    public SamImageProcessor(SamLibrary library) {
        this.library = library;
    }

    public void cropImage(SamColorImage pImage, int x, int y, SamColorImage pCropImage, double pAngle, int pOutputType) {
        // Nothing is returned. On success the output is left in pCropImage, and on failure the
        // exception stops the caller before it reads that image.
        int result = library.samCropC(pImage, x, y, pCropImage, pAngle, pOutputType);
        SamResultChecker.checkResult(result);
    }

    public void convertImage(Pointer pData, int pWidth, int pHeight, int pRowSize, int pFormat, int pRotate, SamColorImage pColorImage) {
        int result = library.samConvertImage(pData, pWidth, pHeight, pRowSize, pFormat, pRotate, pColorImage);
        SamResultChecker.checkResult(result);
    }
}
