package app.text.stroke

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import S.Wyom
import S.kwpW
import S.pmro
import T0.BsVt
import geometry2.epeu
import m0.UIxj

internal class ShaderSpan(
  private val shaderFactory: UIxj,
  private val alpha: Float,
) : CharacterStyle(), UpdateAppearance {
  private val colorState: pmro = kwpW.bHqT(epeu.Vwfc(epeu.BxVA.HpxH()), null, 2, null)

  /**
   * Null without calling the factory when the color equals the constant or fails the check.
   */
  private val shader: Wyom<Shader?> = kwpW.TnHp {
    when {
      getColor() == 9205357640488583168L || epeu.BvLr(getColor()) -> null
      else -> getShaderFactory().BxVA(getColor())
    }
  }

  fun getColor(): Long = (colorState.value as epeu).tojk()

  fun getShaderFactory(): UIxj = shaderFactory

  fun setColor(color: Long) {
    colorState.value = epeu.Vwfc(color)
  }

  /**
   * Alpha is applied first, then the current shader is set on every draw.
   */
  override fun updateDrawState(textPaint: TextPaint) {
    BsVt.HpxH(textPaint, alpha)
    textPaint.setShader(shader.value)
  }
}
