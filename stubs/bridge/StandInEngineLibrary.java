/*
 * Stand-in for the vendor's native OCR/MRZ document engine "samdocument", which ocr.Engine loads on a
 * phone through JNA (Native.load("samdocument", EngineLibrary.class)) and starts with a licence key;
 * there is no build of that engine for this host. Under Robolectric the test shadow
 * devices.ShadowDocumentEngine wires ocr.Engine on this plain Java engine where JNA would load it.
 * Its licence check stays in force: samConfigure with no licence key, or with a key it cannot
 * verify (it holds no vendor key material, so it can verify none), is refused with the engine's
 * licence error (LICENCE_ERROR; the app's SamErrorCode table names no licence code, so the app
 * reports it as an unknown code). samInitialize succeeds, as it needs no licence; every other call
 * reports the engine as not started (SAM_ERROR_NOT_INITIALIZED). What the engine does behind the
 * licence (card detection, quality, OCR) is not rebuilt.
 */
package bridge;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.DoubleByReference;
import com.sun.jna.ptr.IntByReference;

import app.sam.SamErrorCode;
import samimage.SamColorImage;

public final class StandInEngineLibrary implements EngineLibrary {

    /** The engine's status for a refused licence (one of the codes the app's SamErrorCode leaves unnamed). */
    public static final int LICENCE_ERROR = 6;

    private static final int OK = 0;
    private static final int NOT_STARTED = SamErrorCode.SAM_ERROR_NOT_INITIALIZED.getCode();

    private boolean initialized;

    @Override
    public int samInitialize() {
        initialized = true;
        return OK;
    }

    @Override
    public int samConfigure(String licenseKey, int logLevel) {
        return initialized ? LICENCE_ERROR : NOT_STARTED;
    }

    @Override
    public int samDetectCard(SamColorImage image, int speed, int cardCount, int[] outCorners,
                             IntByReference outConfidence, DoubleByReference outScore) {
        return NOT_STARTED;
    }

    @Override
    public int samResize(SamColorImage input, SamColorImage output) {
        return NOT_STARTED;
    }

    @Override
    public int samAssessQuality(SamColorImage image, IntByReference outBrightness, IntByReference outSharpness,
                                IntByReference outHotspotsScore, IntByReference reserved) {
        return NOT_STARTED;
    }

    @Override
    public int samRectify(SamColorImage input, int[] sourceCorners, SamColorImage output, int[] targetCorners,
                          int flags) {
        return NOT_STARTED;
    }

    @Override
    public int samRecognize(SamColorImage image, int maxRotation, ByteByReference featureModel,
                            ByteByReference sequencerModel, int maxRowsCount, int maxCharactersCount,
                            ByteByReference outText, int[] outLineConfidence, int[] outCharactersPositionX,
                            int[] outCharactersPositionY, IntByReference outRows, IntByReference outConfidence) {
        return NOT_STARTED;
    }

    @Override
    public int samCropC(SamColorImage input, int x, int y, SamColorImage output, double angle, int face) {
        return NOT_STARTED;
    }

    @Override
    public int samConvertImage(Pointer data, int width, int height, int format, int rotate, int face,
                               SamColorImage output) {
        return NOT_STARTED;
    }

    @Override
    public int samConvertImage_YUV_420_888(Pointer yPlane, Pointer uPlane, Pointer vPlane, int width, int height,
                                           int yRowStride, int uRowStride, int vRowStride,
                                           int uPixelStride, int vPixelStride, SamColorImage output) {
        return NOT_STARTED;
    }

    @Override
    public int samLevelsAdjustment(SamColorImage image, byte[] levels, int length) {
        return NOT_STARTED;
    }

    @Override
    public int samSharpenImage(SamColorImage image, byte[] coefficients, int direction) {
        return NOT_STARTED;
    }

    @Override
    public String toString() {
        return "samdocument engine stand-in (no native engine on this host)";
    }
}
