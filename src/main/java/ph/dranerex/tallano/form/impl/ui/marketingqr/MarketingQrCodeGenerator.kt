package ph.dranerex.tallano.form.impl.ui.marketingqr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.drawable.toBitmap
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.Hashtable
import res.R
import uiutil.getCompatDrawable
import util.overlayBitmap
import util.withBackground
import w7.AiMN
import w7.SJaP
import w7.XnRT
import Y8.PByy

fun Context.createQrBitmap(): Bitmap {
    // Level H error correction keeps the code readable once the logo is overlaid on part of it.
    val hints = Hashtable<XnRT, Any>().apply {
        put(XnRT.ERROR_CORRECTION, ErrorCorrectionLevel.H)
    }
    // The same length is used for width and height, so the matrix is square (700 by 700).
    val matrix = SJaP().HpxH(
        "$MARKETING_URL?destination=$MARKETING_DESTINATION",
        AiMN.QR_CODE,
        QR_CODE_LENGTH,
        QR_CODE_LENGTH,
        hints,
    )
    val baseBitmap = PByy().HpxH(matrix)

    val logoDrawable = getCompatDrawable(
        this,
        R.drawable.qr_logo,
    )
    val logoBitmap = logoDrawable?.toBitmap()?.withBackground(
        color = Color.WHITE,
        baseWidthPx = BASE_WIDTH_PX,
        baseHeightPx = BASE_HEIGHT_PX,
    )

    // A missing drawable or failed conversion gives a null logo, and these assertions then throw.
    return overlayBitmap(baseBitmap!!, logoBitmap!!)
}

private const val MARKETING_URL = "https://app.example/aGrM3277"
private const val MARKETING_DESTINATION = "MAIN_DASHBOARD"
private const val QR_CODE_LENGTH = 700
private const val BASE_HEIGHT_PX = 200
private const val BASE_WIDTH_PX = 200
