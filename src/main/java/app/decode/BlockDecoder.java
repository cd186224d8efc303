package app.decode;

import F7.AiMN;
import F7.DxKh;
import F7.PByy;

import java.util.Map;

import w7.BsVt;
import w7.XyVZ;

// Applies Reed-Solomon error correction to the bytes read from a symbol and
// rebuilds the payload that MatrixDecoder turns into a result.
public final class BlockDecoder {

    private final PByy decoder;

    public BlockDecoder() {
        decoder = new PByy(AiMN.Apdj);
    }

    // Deinterleave bytes (interleave 0 takes all of them, 1 and 2 take every other one) and correct errors
    private void deinterleaveAndCorrect(byte[] payload,
                                            int offset,
                                            int oData,
                                            int oEc,
                                            int interleave) throws XyVZ {
        // The callers pass even lengths, so halving by step leaves no remainder, e.g. 84 + 40 =
        // 124 gives 62 ints per half.
        int len = oData + oEc;
        int step = interleave == 0 ? 1 : 2;
        int[] buffer = new int[len / step];
        for (int i = 0; i < len; i++) {
            // Pick bytes at this offset within the interleave group
            if (interleave == 0 || i % 2 == (interleave - 1)) {
                buffer[i / step] = payload[i + offset] & 0xFF;
            }
        }
        try {
            // The EC count is split the same way as the bytes, e.g. 40 / 2 = 20 for each half.
            decoder.HpxH(buffer, oEc / step);
        } catch (DxKh ex) {
            // Too many corrupted bytes to correct
            throw XyVZ.HpxH();
        }
        // Write corrected bytes back into the original payload at the correct offsets
        for (int i = 0; i < oData; i++) {
            if (interleave == 0 || i % 2 == (interleave - 1)) {
                payload[i + offset] = (byte) buffer[i / step];
            }
        }
    }

    // Entry point: read bytes from the matrix, apply RS error correction per the format variant,
    // then reassemble the payload for MatrixDecoder
    public D7.DxKh decode(
            D7.URne bits,
            Map<w7.DxKh, ?> hints
    ) throws BsVt, XyVZ {

        BitmapByteReader bitmapByteReader = new BitmapByteReader(bits);
        byte[] rawPayload = bitmapByteReader.readBytes();

        // This first block must be corrected before the variant nibble is read from byte 0.
        deinterleaveAndCorrect(rawPayload, 0, 10, 10, 0);

        // the variant is in the low nibble of the first byte
        int version = rawPayload[0] & 0x0F;
        byte[] finalBytes;
        switch (version) {
            case 2:
            case 3:
            case 4: {
                // Both halves of the same range must be corrected; each call touches only its own
                // even or odd indexes.
                deinterleaveAndCorrect(rawPayload, 20, 84, 40, 1);
                deinterleaveAndCorrect(rawPayload, 20, 84, 40, 2);
                // Size is 10 bytes from the first block plus 84 data bytes, which gives 94.
                finalBytes = new byte[94];
                break;
            }
            case 5: {
                deinterleaveAndCorrect(rawPayload, 20, 68, 56, 1);
                deinterleaveAndCorrect(rawPayload, 20, 68, 56, 2);
                // Size is 10 bytes from the first block plus 68 data bytes, which gives 78.
                finalBytes = new byte[78];
                break;
            }
            default:
                throw BsVt.HpxH();
        }
        // first 10 bytes, then everything from offset 20
        System.arraycopy(rawPayload, 0, finalBytes, 0, 10);
        // Positions 10 to 19 are skipped; the first call treats them as that block's EC bytes.
        System.arraycopy(rawPayload, 20, finalBytes, 10, finalBytes.length -10);

        return MatrixDecoder.fromBytes(finalBytes, version);
    }
}
