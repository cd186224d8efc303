/*
 * Declares the native entry points as a JNA interface, which JNA maps onto the loaded library by
 * method name. Ints, Strings, int arrays and by-reference holders are marshalled to native
 * arguments. Any result other than the status comes back through the out arrays and holders, and
 * EngineApi checks the statuses.
 */
package bridge;

import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.DoubleByReference;
import com.sun.jna.ptr.IntByReference;

import app.sam.SamLibrary;
import samimage.SamColorImage;

/**
 * JNA binding of the native document engine (loaded by Engine through Native.load); every method
 * returns a native status where zero means success.
 */
public interface EngineLibrary extends SamLibrary {
    int samInitialize();

    int samConfigure(String licenseKey, int logLevel);

    int samDetectCard(SamColorImage image, int speed, int cardCount, int[] outCorners,
                      IntByReference outConfidence, DoubleByReference outScore);

    int samResize(SamColorImage input, SamColorImage output);

    int samAssessQuality(SamColorImage image, IntByReference outBrightness, IntByReference outSharpness,
                         IntByReference outHotspotsScore, IntByReference reserved);

    int samRectify(SamColorImage input, int[] sourceCorners, SamColorImage output, int[] targetCorners, int flags);

    /**
     * Returns only a status. Text, line confidences, character positions, row count and confidence
     * are all written into the out parameters.
     */
    int samRecognize(SamColorImage image, int maxRotation, ByteByReference featureModel,
                     ByteByReference sequencerModel, int maxRowsCount, int maxCharactersCount,
                     ByteByReference outText, int[] outLineConfidence, int[] outCharactersPositionX,
                     int[] outCharactersPositionY, IntByReference outRows, IntByReference outConfidence);
}
