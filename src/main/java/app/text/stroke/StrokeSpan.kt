package app.text.stroke

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import m0.JixQ
import m0.jCWj
import m0.pqgx
import o0.BsVt
import o0.SJaP
import o0.epeu

internal class StrokeSpan(private val strokeStyle: BsVt) : CharacterStyle(), UpdateAppearance {
  /**
   * Join values that match no known constant fall back to MITER.
   */
  private fun toPaintJoin(join: Int) = when {
    JixQ.TnHp(join, JixQ.HpxH.BxVA()) -> Paint.Join.MITER
    JixQ.TnHp(join, JixQ.HpxH.Vwfc()) -> Paint.Join.ROUND
    JixQ.TnHp(join, JixQ.HpxH.HpxH()) -> Paint.Join.BEVEL
    else -> Paint.Join.MITER
  }

  /**
   * Cap values that match no known constant fall back to BUTT.
   */
  private fun toPaintCap(cap: Int) = when {
    jCWj.TnHp(cap, jCWj.HpxH.HpxH()) -> Paint.Cap.BUTT
    jCWj.TnHp(cap, jCWj.HpxH.BxVA()) -> Paint.Cap.ROUND
    jCWj.TnHp(cap, jCWj.HpxH.Vwfc()) -> Paint.Cap.SQUARE
    else -> Paint.Cap.BUTT
  }

  /**
   * A null paint is ignored; the fill branch leaves width, miter, join, cap and path effect as
   * they already were.
   */
  override fun updateDrawState(textPaint: TextPaint?) {
    if (textPaint != null) {
      when (val style = strokeStyle) {
        SJaP.HpxH -> textPaint.style = Paint.Style.FILL
        is epeu -> {
          textPaint.style = Paint.Style.STROKE
          textPaint.strokeWidth = style.rJNM()
          textPaint.strokeMiter = style.GYOc()
          textPaint.strokeJoin = toPaintJoin(style.Vwfc())
          textPaint.strokeCap = toPaintCap(style.BxVA())
          // A null effect clears any path effect already on the paint.
          textPaint.pathEffect = style.TnHp()?.let { pqgx.BxVA(it) }
        }
      }
    }
  }
}
