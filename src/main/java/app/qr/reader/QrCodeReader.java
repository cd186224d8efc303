package app.qr.reader;

import common.BinaryBitmap;
import common.BitMatrix;
import common.ContextualSerializer;
import qrdetector.Detector;

import com.google.zxing.qrcode.decoder.Decoder;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;

import java.util.List;
import java.util.Map;

import barcode.BarcodeFormat;
import barcode.BusyDialogKt;
import barcode.DecodeHintType;
import barcode.FormatException;
import barcode.LiveCustomerChatViewModel;
import barcode.MrzDocumentResult;
import barcode.ResultPoint;
import barcode.SalesLeadFragmentArgs;
import barcode.StillBusyViewModel;

/**
 * Answers the reader calls with QR results only; the format passed to every result is always
 * QR_CODE.
 */
public class QrCodeReader implements LiveCustomerChatViewModel {
    private static final ResultPoint[] NO_RESULT_POINTS = new ResultPoint[0];
    private final Decoder decoder = new Decoder();

    @Override // barcode.LiveCustomerChatViewModel
    public MrzDocumentResult decode(SalesLeadFragmentArgs image) throws FormatException, BusyDialogKt {
        return decodeWithHints(image, null);
    }

    @Override // barcode.LiveCustomerChatViewModel
    public final MrzDocumentResult decodeWithHints(SalesLeadFragmentArgs image, Map<DecodeHintType, ?> map) throws FormatException, BusyDialogKt {
        BitMatrix decode;
        ResultPoint[] resultPointArr;
        // Without PURE_BARCODE the detector searches the whole image for the code; with it the
        // image must hold only an upright, unskewed code.
        if (map == null || !map.containsKey(DecodeHintType.PURE_BARCODE)) {
            ContextualSerializer detectorResult = new Detector(image.getBlackMatrix()).detect(map);
            decode = this.decoder.decode(detectorResult.getBits(), map);
            resultPointArr = detectorResult.getPoints();
        } else {
            decode = this.decoder.decode(extractPureBitMatrix(image.getBlackMatrix()), map);
            // The pure path finds no corner points, so results carry an empty point array.
            resultPointArr = NO_RESULT_POINTS;
        }
        // Metadata is present only when decoding needed the mirrored image; the points are then
        // corrected to match.
        if (decode.getOther() instanceof QRCodeDecoderMetaData) {
            QRCodeDecoderMetaData metaData = (QRCodeDecoderMetaData) decode.getOther();
            metaData.applyMirroredCorrection(resultPointArr);
        }
        MrzDocumentResult MrzDocumentResult = new MrzDocumentResult(decode.getText(), decode.getRawBytes(), resultPointArr, BarcodeFormat.QR_CODE);
        List<byte[]> byteSegments = decode.getByteSegments();
        // Each piece of metadata is attached only when the decoder produced it.
        if (byteSegments != null) {
            MrzDocumentResult.putMetadata(StillBusyViewModel.BYTE_SEGMENTS, byteSegments);
        }
        String eCLevel = decode.getECLevel();
        if (eCLevel != null) {
            MrzDocumentResult.putMetadata(StillBusyViewModel.ERROR_CORRECTION_LEVEL, eCLevel);
        }
        if (decode.isStructuredAppend()) {
            MrzDocumentResult.putMetadata(StillBusyViewModel.STRUCTURED_APPEND_SEQUENCE, Integer.valueOf(decode.getStructuredAppendSequenceNumber()));
            MrzDocumentResult.putMetadata(StillBusyViewModel.STRUCTURED_APPEND_PARITY, Integer.valueOf(decode.getStructuredAppendParity()));
        }
        return MrzDocumentResult;
    }

    /**
     * No state is kept between images, so there is nothing to clear.
     */
    @Override // barcode.LiveCustomerChatViewModel
    public void reset() {
    }

    private static BinaryBitmap extractPureBitMatrix(BinaryBitmap image) throws BusyDialogKt {
        int[] topLeftOnBit = image.getTopLeftOnBit();
        int[] bottomRightOnBit = image.getBottomRightOnBit();
        // Null corners mean no black pixel was found, so there is no code to read.
        if (topLeftOnBit == null || bottomRightOnBit == null) {
            throw BusyDialogKt.getInstance();
        }
        float moduleSize = computeModuleSize(topLeftOnBit, image);
        int top = topLeftOnBit[1];
        int bottom = bottomRightOnBit[1];
        int left = topLeftOnBit[0];
        int right = bottomRightOnBit[0];
        if (left >= right || top >= bottom) {
            throw BusyDialogKt.getInstance();
        }
        int size = bottom - top;
        // A box that is not square is widened to the height; this fails if the wider box runs past
        // the right edge of the image.
        if (size != right - left && (right = left + size) >= image.getWidth()) {
            throw BusyDialogKt.getInstance();
        }
        // The module count is taken from the pixel span, e.g. 210 px / 10 px per module = 21
        // modules.
        int matrixWidth = Math.round(((float) ((right - left) + 1)) / moduleSize);
        int matrixHeight = Math.round(((float) (size + 1)) / moduleSize);
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw BusyDialogKt.getInstance();
        } else if (matrixHeight != matrixWidth) {
            throw BusyDialogKt.getInstance();
        } else {
            // Samples are taken half a module in, at module centres, so edge blur does not flip
            // bits.
            int nudge = (int) (moduleSize / 2.0f);
            int startY = top + nudge;
            int startX = left + nudge;
            // The last sample may fall past the box by rounding; up to half a module is pulled
            // back, any more fails.
            int nudgedTooFarRight = ((int) (((float) (matrixWidth - 1)) * moduleSize)) + startX - right;
            if (nudgedTooFarRight > 0) {
                if (nudgedTooFarRight <= nudge) {
                    startX -= nudgedTooFarRight;
                } else {
                    throw BusyDialogKt.getInstance();
                }
            }
            int nudgedTooFarDown = ((int) (((float) (matrixHeight - 1)) * moduleSize)) + startY - bottom;
            if (nudgedTooFarDown > 0) {
                if (nudgedTooFarDown <= nudge) {
                    startY -= nudgedTooFarDown;
                } else {
                    throw BusyDialogKt.getInstance();
                }
            }
            BinaryBitmap bits = new BinaryBitmap(matrixWidth, matrixHeight);
            for (int y = 0; y < matrixHeight; y++) {
                // Each row and column is sampled once, at floor(index * moduleSize) + start.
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
    private static float computeModuleSize(int[] topLeftOnBit, BinaryBitmap image) throws BusyDialogKt {
        int height = image.getHeight();
        int width = image.getWidth();
        int x = topLeftOnBit[0];
        int y = topLeftOnBit[1];
        int transitions = 0;
        // The walk starts on the top-left black pixel, so it begins in black.
        boolean inBlack = true;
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
        // Reaching the right or bottom edge before the fifth change means no finder pattern; e.g.
        // a 28 px run gives 28 / 7 = 4 px per module.
        if (x != width && y != height) {
            return ((float) (x - topLeftOnBit[0])) / 7.0f;
        }
        throw BusyDialogKt.getInstance();
    }
}
