/*
 * Text span that applies a Compose DrawStyle to the Android TextPaint. Fill switches the paint to
 * filled glyphs, while Stroke draws outlines using its width, miter, join, cap and path effect.
 * Compose join and cap values are mapped to their Paint counterparts, with MITER and BUTT used for
 * any value that does not match.
 */
package app.text.stroke

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

internal class StrokeSpan(private val strokeStyle: DrawStyle) : CharacterStyle(), UpdateAppearance {
  private fun toPaintJoin(join: StrokeJoin) = when {
    join == StrokeJoin.Miter -> Paint.Join.MITER
    join == StrokeJoin.Round -> Paint.Join.ROUND
    join == StrokeJoin.Bevel -> Paint.Join.BEVEL
    else -> Paint.Join.MITER
  }

  private fun toPaintCap(cap: StrokeCap) = when {
    cap == StrokeCap.Butt -> Paint.Cap.BUTT
    cap == StrokeCap.Round -> Paint.Cap.ROUND
    cap == StrokeCap.Square -> Paint.Cap.SQUARE
    else -> Paint.Cap.BUTT
  }

  override fun updateDrawState(textPaint: TextPaint?) {
    // With a null paint there is nothing to change, so the call does nothing.
    if (textPaint != null) {
      when (val style = strokeStyle) {
        Fill -> textPaint.style = Paint.Style.FILL
        is Stroke -> {
          textPaint.style = Paint.Style.STROKE
          textPaint.strokeWidth = style.width
          textPaint.strokeMiter = style.miter
          textPaint.strokeJoin = toPaintJoin(style.join)
          textPaint.strokeCap = toPaintCap(style.cap)
          // A null path effect is set as well, which clears any effect already on the paint.
          textPaint.pathEffect = style.pathEffect?.let { it.asAndroidPathEffect() }
        }
      }
    }
  }
}
