/*
 * Reads a QR code from a binarized bitmap and returns its text, raw bytes, corner points and
 * metadata. Without a pure-barcode hint, ZXing's Detector finds and straightens the code before
 * the shared Decoder reads it. With the hint, the image is taken to hold only the code: its bounds
 * and module size are measured directly and one pixel is sampled per module. The decoder's output
 * becomes a Result tagged QR_CODE, with each optional metadata entry attached only when the
 * decoder supplied it.
 */
package app.qr.reader;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.qrcode.detector.Detector;

import com.google.zxing.qrcode.decoder.Decoder;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;

import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

public class QrCodeReader implements Reader {
    /**
     * Shared empty array used as the points of a pure-barcode result, since no detector runs to
     * find corners.
     */
    private static final ResultPoint[] NO_RESULT_POINTS = new ResultPoint[0];
    private final Decoder decoder = new Decoder();

    @Override // com.google.zxing.Reader
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        // Passing no hints means the detector path is always taken.
        return decode(image, null);
    }

    @Override // com.google.zxing.Reader
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> map) throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decode;
        ResultPoint[] resultPointArr;
        // Only the presence of the PURE_BARCODE key matters here; its mapped value is never read.
        if (map == null || !map.containsKey(DecodeHintType.PURE_BARCODE)) {
            DetectorResult detectorResult = new Detector(image.getBlackMatrix()).detect(map);
            decode = this.decoder.decode(detectorResult.getBits(), map);
            resultPointArr = detectorResult.getPoints();
        } else {
            decode = this.decoder.decode(extractPureBitMatrix(image.getBlackMatrix()), map);
            resultPointArr = NO_RESULT_POINTS;
        }
        // When the decoder reports a mirrored reading, its metadata adjusts the point array to
        // match. On the pure path the array is empty.
        if (decode.getOther() instanceof QRCodeDecoderMetaData) {
            QRCodeDecoderMetaData metaData = (QRCodeDecoderMetaData) decode.getOther();
            metaData.applyMirroredCorrection(resultPointArr);
        }
        Result MrzDocumentResult = new Result(decode.getText(), decode.getRawBytes(), resultPointArr, BarcodeFormat.QR_CODE);
        // Byte segments and the error-correction level are added only when present, so callers
        // must allow for missing keys.
        List<byte[]> byteSegments = decode.getByteSegments();
        if (byteSegments != null) {
            MrzDocumentResult.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String eCLevel = decode.getECLevel();
        if (eCLevel != null) {
            MrzDocumentResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, eCLevel);
        }
        // Sequence number and parity are added only for a symbol that belongs to a
        // structured-append series.
        if (decode.hasStructuredAppend()) {
            MrzDocumentResult.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, Integer.valueOf(decode.getStructuredAppendSequenceNumber()));
            MrzDocumentResult.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, Integer.valueOf(decode.getStructuredAppendParity()));
        }
        return MrzDocumentResult;
    }

    /**
     * The reader has no per-image fields, so there is nothing to clear.
     */
    @Override // com.google.zxing.Reader
    public void reset() {
    }

    /**
     * Takes the outermost black pixels as the code's bounds. Throws NotFoundException if there is
     * no black pixel, the bounds are degenerate, the grid is not square, or the sample grid
     * overshoots by more than half a module.
     */
    private static BitMatrix extractPureBitMatrix(BitMatrix image) throws NotFoundException {
        int[] topLeftOnBit = image.getTopLeftOnBit();
        int[] bottomRightOnBit = image.getBottomRightOnBit();
        if (topLeftOnBit == null || bottomRightOnBit == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        float moduleSize = computeModuleSize(topLeftOnBit, image);
        int top = topLeftOnBit[1];
        int bottom = bottomRightOnBit[1];
        int left = topLeftOnBit[0];
        int right = bottomRightOnBit[0];
        if (left >= right || top >= bottom) {
            throw NotFoundException.getNotFoundInstance();
        }
        // The height sets the side length. For example, top 10, bottom 93, left 10 and right 95
        // give size 83, and right is moved to 93. This fails only if that column lies past the
        // image width.
        int size = bottom - top;
        if (size != right - left && (right = left + size) >= image.getWidth()) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Continuing the example with module size 4, (83 + 1) / 4 rounds to 21 modules per side.
        int matrixWidth = Math.round(((float) ((right - left) + 1)) / moduleSize);
        int matrixHeight = Math.round(((float) (size + 1)) / moduleSize);
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw NotFoundException.getNotFoundInstance();
        } else if (matrixHeight != matrixWidth) {
            throw NotFoundException.getNotFoundInstance();
        } else {
            // Sampling starts half a module in so each read hits a module's centre. With module
            // size 4 the nudge is 2 and startX is 12.
            int nudge = (int) (moduleSize / 2.0f);
            int startY = top + nudge;
            int startX = left + nudge;
            // Here the last column would be sampled at 20 * 4 + 12 = 92, which is 1 short of right
            // 93, so no shift is needed. An overshoot of up to the nudge pulls the grid back, and
            // anything larger means the size estimate is off.
            int nudgedTooFarRight = ((int) (((float) (matrixWidth - 1)) * moduleSize)) + startX - right;
            if (nudgedTooFarRight > 0) {
                if (nudgedTooFarRight <= nudge) {
                    startX -= nudgedTooFarRight;
                } else {
                    throw NotFoundException.getNotFoundInstance();
                }
            }
            int nudgedTooFarDown = ((int) (((float) (matrixHeight - 1)) * moduleSize)) + startY - bottom;
            if (nudgedTooFarDown > 0) {
                if (nudgedTooFarDown <= nudge) {
                    startY -= nudgedTooFarDown;
                } else {
                    throw NotFoundException.getNotFoundInstance();
                }
            }
            // Each module becomes one bit, set when the sampled image pixel is black.
            BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
            for (int y = 0; y < matrixHeight; y++) {
                int offsetY = ((int) (((float) y) * moduleSize)) + startY;
                for (int x = 0; x < matrixWidth; x++) {
                    if (image.get(((int) (((float) x) * moduleSize)) + startX, offsetY)) {
                        bits.set(x, y);
                    }
                }
            }
            return bits;
        }
    }

    // Walks the diagonal from the top-left corner over five colour changes, which span seven modules.
    private static float computeModuleSize(int[] topLeftOnBit, BitMatrix image) throws NotFoundException {
        int height = image.getHeight();
        int width = image.getWidth();
        int x = topLeftOnBit[0];
        int y = topLeftOnBit[1];
        int transitions = 0;
        boolean inBlack = true;
        // inBlack starts true because the walk begins on the top-left black pixel. At the fifth
        // change x sits on the first pixel past the last black run. With 4 pixels per module x
        // moves 28 pixels, giving 28 / 7 = 4.
        while (x < width && y < height) {
            if (inBlack != image.get(x, y)) {
                transitions++;
                if (transitions == 5) {
                    break;
                }
                inBlack = !inBlack;
            }
            x++;
            y++;
        }
        // Reaching the right or bottom edge before five changes means no finder pattern was
        // crossed, so no size can be given.
        if (x != width && y != height) {
            return ((float) (x - topLeftOnBit[0])) / 7.0f;
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
