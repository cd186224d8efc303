/*
 * Draws a full-size layer in the theme color over this layout's children, with a transparent
 * circle cut out at the center. The layer is cached as a bitmap: dispatchDraw builds it on first
 * need and draws it after the children, and every layout clears it so the next draw rebuilds it at
 * the current size.
 */
package ph.dranerex.tallano.camera.impl.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ph.dranerex.tallano.camera.impl.CameraColorIds
import ph.dranerex.tallano.camera.impl.CameraDimenIds

class OverlayView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Null means the overlay must be rebuilt before the next draw.
     */
    private var overlayBitmap: Bitmap? = null

    private fun buildOverlayBitmap() {
        // Bitmap.createBitmap throws for a zero or negative size, so this needs a laid-out view
        // with positive width and height.
        overlayBitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(overlayBitmap!!)

        val outerRectangle = RectF(0f, 0f, width.toFloat(), height.toFloat())

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = ContextCompat.getColor(context, CameraColorIds.cameraColorPrimary)
        canvas.drawRect(outerRectangle, paint)

        // Integer division: a width of 101 gives a center of 50, half a pixel left of true center.
        val xCenter = width / 2
        val yCenter = height / 2

        // Cut a transparent circle out of the filled overlay
        paint.color = Color.TRANSPARENT
        // SRC_OUT with a fully transparent color leaves zero alpha wherever the circle is drawn,
        // which clears those pixels.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        canvas.drawCircle(
            xCenter.toFloat(),
            yCenter.toFloat(),
            resources.getDimension(CameraDimenIds.cameraDimenPrimary),
            paint,
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first so the overlay lands on top of them.
        super.dispatchDraw(canvas)
        if (overlayBitmap == null) {
            buildOverlayBitmap()
        }
        overlayBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The bitmap is dropped after every layout, even when changed is false.
        overlayBitmap = null
    }

    override fun isInEditMode() = true
}
