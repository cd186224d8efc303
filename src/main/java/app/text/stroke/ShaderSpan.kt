/*
 * Text span that paints characters with a shader from a ShaderBrush at a fixed alpha. The target
 * Size is held in Compose state: setColor stores it from a packed Long and getColor returns it
 * packed. The shader is derived from that state, and updateDrawState reads it on every draw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text.stroke

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.platform.setAlpha

internal class ShaderSpan(
  private val shaderFactory: ShaderBrush,
  private val alpha: Float,
) : CharacterStyle(), UpdateAppearance {
  private val colorState: MutableState<Size> = mutableStateOf(Size.Unspecified)

  private val shader: State<Shader?> = derivedStateOf {
    when {
      // No shader is made when the packed value equals this constant or the size has no area, so
      // the paint's shader is set to null.
      getColor() == 9205357640488583168L || Size(getColor()).isEmpty() -> null
      else -> getShaderFactory().createShader(Size(getColor()))
    }
  }

  fun getColor(): Long = (colorState.value as Size).packedValue

  fun getShaderFactory(): ShaderBrush = shaderFactory

  fun setColor(color: Long) {
    colorState.value = Size(color)
  }

  override fun updateDrawState(textPaint: TextPaint) {
    textPaint.setAlpha(alpha)
    textPaint.setShader(shader.value)
  }
}
