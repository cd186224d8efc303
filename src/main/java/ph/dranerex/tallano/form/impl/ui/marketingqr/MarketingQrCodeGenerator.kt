/*
 * Builds a square QR bitmap that encodes a fixed marketing link with a destination query
 * parameter, then places a logo over it. ZXing encodes the text into a 700×700 bit matrix,
 * BarcodeEncoder renders that matrix, and the logo is padded onto a white 200×200 canvas before
 * overlayBitmap combines the two.
 */
package ph.dranerex.tallano.form.impl.ui.marketingqr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.drawable.toBitmap
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.Hashtable
import res.R
import app.ui.util.getCompatDrawable
import app.util.overlayBitmap
import app.util.padBitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder

fun Context.createQrBitmap(): Bitmap {
    // Level H is the highest correction level QR codes offer, so the symbol can still be read when
    // the logo covers part of it.
    val hints = Hashtable<EncodeHintType, Any>().apply {
        put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
    }
    val matrix = MultiFormatWriter().encode(
        "$MARKETING_URL?destination=$MARKETING_DESTINATION",
        BarcodeFormat.QR_CODE,
        QR_CODE_LENGTH,
        QR_CODE_LENGTH,
        hints,
    )
    val baseBitmap = BarcodeEncoder().createBitmap(matrix)

    val logoDrawable = getCompatDrawable(
        R.drawable.qr_logo,
    )
    // The white padding gives the logo a solid background over the modules it hides.
    val logoBitmap = logoDrawable?.toBitmap()?.padBitmap(
        backgroundColor = Color.WHITE,
        paddedWidth = BASE_WIDTH_PX,
        paddedHeight = BASE_HEIGHT_PX,
    )

    return baseBitmap!!.overlayBitmap(logoBitmap!!)
}

private const val MARKETING_URL = "https://app.example/aGrM3277"
private const val MARKETING_DESTINATION = "MAIN_DASHBOARD"
private const val QR_CODE_LENGTH = 700
private const val BASE_HEIGHT_PX = 200
private const val BASE_WIDTH_PX = 200
