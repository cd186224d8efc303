/*
 * Decodes JPEG bytes into a Bitmap, optionally downsampled, and rotates it upright from the EXIF
 * orientation tag. Decoding happens first through BitmapFactory. The orientation is then found by
 * a separate byte-level walk of the JPEG segments to the EXIF block, then through its first IFD to
 * the orientation entry. Any malformed structure only logs a warning and leaves the bitmap
 * unrotated. readBytes does every multi-byte read in either byte order.
 */
package app.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.bribetra.dot.core.DebugLog;

/**
 * Jednoduchý dekodér JPEG, který načte jeho správnou orientaci.
 */
public final class JpegOrientationDecoder {

    private static final String TAG = "dot-face:" + JpegOrientationDecoder.class.getSimpleName();

    /**
     * Dekóduje JPEG, volitelně podvzorkovaný na požadovanou velikost, a otočí jej podle EXIF orientace.
     */
    public static Bitmap decodeOriented(byte[] data, int reqWidth, int reqHeight) {
        // Null input yields null before any decoding or parsing.
        if (data == null) {
            return null;
        }
        BitmapFactory.Options options = null;
        // Subsampling applies only when both requested dimensions are positive; otherwise options
        // stays null and the image decodes at full size.
        if (reqWidth > 0 && reqHeight > 0) {
            options = new BitmapFactory.Options();

            // The first pass reads only the bounds into options, so the sample size can be chosen
            // before pixels are allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inJustDecodeBounds = false;

            int height = options.outHeight;
            int width = options.outWidth;
            int inSampleSize = 1;

            // Example: 4000x3000 with 1000x750 requested gives halves 2000 and 1500. At 1, both
            // exceed the request, so it doubles to 2. At 2, 750 is not above 750, so it stops at
            // 2, decoding to 2000x1500.
            if (height > reqHeight || width > reqWidth) {
                int halfHeight = height / 2;
                int halfWidth = width / 2;

                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                // height and width larger than the requested height and width.
                while ((halfHeight / inSampleSize) > reqHeight
                        && (halfWidth / inSampleSize) > reqWidth) {
                    inSampleSize *= 2;
                }
            }
            options.inSampleSize = inSampleSize;
        }
        // bm may be null for undecodable data; the EXIF walk still runs and the rotation is then
        // skipped.
        Bitmap bm = BitmapFactory.decodeByteArray(data, 0, data.length, options);

        final int endMarker = 0xD9;
        final int startMarker1 = 0xD8;
        final int startMarker2 = 0xE1;

        // These are compared with big-endian readBytes results, so the byte order check works
        // before the order is known.
        final int exifHeader = 0x45786966;
        final int byteOrderIntel = 0x49492A00;
        final int byteOrderMotorola = 0x4D4D002A;

        final int orientationCode = 0x0112;
        final int orientationValue1 = 1; // correct orientation
        final int orientationValue2 = 3; // upside down
        final int orientationValue3 = 6; // upside left (up == clockwise)
        final int orientationValue4 = 8; // upside right (up == counter-clockwise)

        int offset = 0, length = 0;
        // walk the JPEG segments until the APP1 (EXIF) segment is found
        while (((offset + 3) < data.length) && ((data[offset++] & 0xFF) == 0xFF)) {
            int marker = data[offset] & 0xFF;
            // A repeated 0xFF is fill; the next byte is retried as the marker.
            if (marker == 0xFF) {
                continue;
            }
            offset++;
            // These markers carry no length field, so the walk moves straight to the next marker.
            if (marker == startMarker1 || marker == 0x01) {
                continue;
            }
            // Reaching endMarker or 0xDA ends the walk before any EXIF was found, so length stays
            // 0.
            if (marker == endMarker || marker == 0xDA) {
                break;
            }
            // offset now points at the big-endian length field, whose value includes its own two
            // bytes, so offset += length lands on the next segment.
            length = readBytes(data, offset, 2, false);
            if (length < 2 || ((offset + length) > data.length)) {
                DebugLog.warn(TAG, "Invalid length");
                length = 0;
                break;
            }
            // For an APP1 segment whose header is exifHeader followed by two zero bytes, offset
            // skips 8 bytes (length, header, padding) to the TIFF header. length is reduced to the
            // bytes left in the segment.
            if (marker == startMarker2 && length >= 8) { // read APP1 header
                if ((readBytes(data, offset + 2, 4, false) == exifHeader) && (readBytes(data, offset + 6, 2, false) == 0)) {
                    offset += 8;
                    length -= 8;
                    break;
                }
            }
            offset += length;
            length = 0;
        }
        int orientation = 0;
        // length above 8 only survives the walk when an EXIF segment was found with room for a
        // TIFF header.
        if (length > 8) {
            int value = readBytes(data, offset, 4, false);
            if (value != byteOrderIntel && value != byteOrderMotorola) {
                DebugLog.warn(TAG, "Invalid byte order");
            } else {
                boolean littleEndian = value == byteOrderIntel;
                // count is the first IFD offset from the TIFF header plus 2, stepping past the
                // entry-count field. Below 10 would mean the IFD starts inside the 8-byte header,
                // and above length would run past the segment.
                int count = readBytes(data, offset + 4, 4, littleEndian) + 2;
                if (count < 10 || count > length) {
                    DebugLog.warn(TAG, "Invalid offset");
                } else {
                    offset += count;
                    length -= count;

                    // offset now points at the first entry, so the two bytes before it hold the
                    // number of entries.
                    count = readBytes(data, offset - 2, 2, littleEndian);
                    // Entries are 12 bytes each; the scan stops when the count runs out or fewer
                    // than 12 bytes remain in the segment.
                    for (; (count > 0) && (length >= 12); count--) {
                        if (readBytes(data, offset, 2, littleEndian) == orientationCode) {
                            // The entry's value field starts 8 bytes in; the four listed tag
                            // values map to clockwise degrees, and any other value leaves
                            // orientation 0.
                            switch (readBytes(data, offset + 8, 2, littleEndian)) {
                                case orientationValue1:
                                    orientation = 0;
                                    break;
                                case orientationValue2:
                                    orientation = 180;
                                    break;
                                case orientationValue3:
                                    orientation = 90;
                                    break;
                                case orientationValue4:
                                    orientation = 270;
                                    break;
                                default:
                                    DebugLog.info(TAG, "Unsupported orientation");
                                    break;
                            }
                            // Once the orientation entry is found, the scan ends whether or not
                            // its value was supported.
                            break;
                        }
                        offset += 12;
                        length -= 12;
                    }
                }
            }
        }
        // The rotated copy replaces the decoded bitmap, and the original is recycled so only one
        // full-size bitmap stays alive; the caller owns the result.
        if (bm != null && orientation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            Bitmap lastBitmap = bm;
            bm = Bitmap.createBitmap(lastBitmap, 0, 0, lastBitmap.getWidth(), lastBitmap.getHeight(), matrix, true);
            lastBitmap.recycle();
        }
        return bm;
    }

    /**
     * Reads length bytes, at most 4 for an int, as an unsigned number. It reads forward for
     * big-endian, or from the last byte backward when littleEndian; e.g. bytes 0x12 0x34 give
     * 0x1234 or 0x3412. Callers must keep offset+length inside the buffer.
     */
    private static int readBytes(byte[] buffer, int offset, int length, boolean littleEndian) {
        int result = 0;
        int increment = 1;
        if (littleEndian) {
            offset += length - 1;
            increment = -1;
        }
        while (length-- > 0) {
            result = (result << 8) | (buffer[offset] & 0xFF);
            offset += increment;
        }
        return result;
    }

}
