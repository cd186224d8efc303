/*
 * Each method forwards its arguments unchanged to EngineLibrary and hands the returned status to
 * SamResultChecker.checkResult, so callers see exceptions rather than status codes. Results come
 * back through the caller's arrays and by-reference holders. Callers therefore allocate these
 * before the call and read them only after it returns without an exception.
 */
package bridge;

import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.DoubleByReference;
import com.sun.jna.ptr.IntByReference;

import app.sam.SamResultChecker;
import samimage.SamColorImage;

/**
 * Calls the native engine and turns every nonzero status into SamException (SamResultChecker).
 */
public final class EngineApi {
    /**
     * The native binding; every call in this class goes through this single instance.
     */
    private final EngineLibrary library;

    public EngineApi(EngineLibrary library) {
        this.library = library;
    }

    public void initialize() {
        SamResultChecker.checkResult(library.samInitialize());
    }

    public void configure(String licenseKey, int logLevel) {
        SamResultChecker.checkResult(library.samConfigure(licenseKey, logLevel));
    }

    /**
     * outCorners, outConfidence and outScore are filled by the native call. On a nonzero status
     * checkResult throws before the caller can read them.
     */
    public void detectCard(SamColorImage image, int speed, int cardCount, int[] outCorners,
                           IntByReference outConfidence, DoubleByReference outScore) {
        SamResultChecker.checkResult(
                library.samDetectCard(image, speed, cardCount, outCorners, outConfidence, outScore));
    }

    public void resize(SamColorImage input, SamColorImage output) {
        SamResultChecker.checkResult(library.samResize(input, output));
    }

    /**
     * reserved is passed through as the fourth by-reference holder the native signature expects.
     */
    public void assessQuality(SamColorImage image, IntByReference outBrightness, IntByReference outSharpness,
                              IntByReference outHotspotsScore, IntByReference reserved) {
        SamResultChecker.checkResult(
                library.samAssessQuality(image, outBrightness, outSharpness, outHotspotsScore, reserved));
    }

    /**
     * input, output, both corner arrays and flags all go to the native call unchanged. Any failure
     * surfaces as an exception from checkResult.
     */
    public void rectify(SamColorImage input, int[] sourceCorners, SamColorImage output, int[] targetCorners,
                        int flags) {
        SamResultChecker.checkResult(library.samRectify(input, sourceCorners, output, targetCorners, flags));
    }

    /**
     * featureModel and sequencerModel are handed to native code by reference. The recognized text
     * comes back in outText, and line confidences and character positions come back in the int
     * arrays, with counts in outRows and outConfidence.
     */
    public void recognize(SamColorImage image, int maxRotation, ByteByReference featureModel,
                          ByteByReference sequencerModel, int maxRowsCount, int maxCharactersCount,
                          ByteByReference outText, int[] outLineConfidence, int[] outCharactersPositionX,
                          int[] outCharactersPositionY, IntByReference outRows, IntByReference outConfidence) {
        SamResultChecker.checkResult(library.samRecognize(image, maxRotation, featureModel, sequencerModel,
                maxRowsCount, maxCharactersCount, outText, outLineConfidence, outCharactersPositionX,
                outCharactersPositionY, outRows, outConfidence));
    }
}
