package ui.relocation

import android.graphics.Rect
import C0.WXUE
import C0.dCZe
import E0.SJaP
import E0.WdEi
import geometry2.ZZMl

/**
 * A null bounds result skips the request entirely; passing false means the view is not asked to
 * scroll immediately.
 */
fun WdEi.createRequester(): BringIntoViewHandler {
    return object : BringIntoViewHandler {
        override suspend fun bringIntoView(
            coordinates: WXUE,
            boundsProvider: () -> ZZMl?
        ) {
            val view = SJaP.HpxH(this@createRequester)
            val offset = dCZe.rJNM(coordinates)
            // Bounds are moved into root coordinates before asking the view to show them
            boundsProvider()
                ?.vkCi(offset)
                ?.let { rect ->
                    view.requestRectangleOnScreen(rect.toAndroidRect(), false)
                }
        }
    }
}

/**
 * toInt truncates each edge toward zero, so edges can shift by less than one pixel.
 */
private fun ZZMl.toAndroidRect(): Rect {
    return Rect(
        QMKE().toInt(),
        GsEb().toInt(),
        bHqT().toInt(),
        TnHp().toInt()
    )
}
