/*
 * Supplies button height, text size, padding, elevation, border and color defaults built on
 * Material's ButtonDefaults, for buttons to pass as their parameters. The padding helpers are
 * plain functions. Elevation, border and colors are composable because they read MaterialTheme
 * colors or call composable Material factories, so they only work inside composition.
 */
package tallano.designsystem.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object TallanoButtonDefaults {

    val ButtonHeight = 45.dp
    val ButtonTextSize = 16.sp
    private val ButtonPaddingWide = 24.dp
    private val ButtonPaddingCompact = 16.dp
    private val ButtonPaddingVertical = 8.dp

    /**
     * Compact buttons get 16.dp sides and others 24.dp, while top and bottom stay 8.dp in both
     * cases, so compact gives start 16, top 8, end 16, bottom 8.
     */
    fun buttonPadding(compact: Boolean): PaddingValues {
        val paddingHorizontal = if (compact) ButtonPaddingCompact else ButtonPaddingWide
        return PaddingValues(
                start = paddingHorizontal,
                end = paddingHorizontal,
                top = ButtonPaddingVertical,
                bottom = ButtonPaddingVertical
        )
    }

    /**
     * Defaults match the non-compact buttonPadding, but either axis can be overridden, and
     * horizontal applies to both start and end.
     */
    fun paddingValues(
            horizontal: Dp = ButtonPaddingWide,
            vertical: Dp = ButtonPaddingVertical,
    ) = PaddingValues(horizontal, vertical)

    /**
     * Zero resting and pressed elevation keeps the button flat, and the other elevation states
     * keep ButtonDefaults' own values.
     */
    val noElevation
        @Composable get() =
                ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp
                )

    /**
     * Uses Material's outlined border width, tinted onSurface at 38% alpha whether or not the
     * button is enabled.
     */
    val outlinedBorder
        @Composable get() =
                BorderStroke(
                        width = ButtonDefaults.OutlinedBorderSize,
                        color = MaterialTheme.colors.onSurface.copy(alpha = 0.38f)
                )

    /**
     * A disabled button gets an onSurface fill at 38% alpha with surface-colored content.
     */
    @Composable
    fun filledButtonColors(
            containerColor: Color = MaterialTheme.colors.primary,
            contentColor: Color = MaterialTheme.colors.onPrimary,
            disabledContainerColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.38f),
            disabledContentColor: Color = MaterialTheme.colors.surface,
    ): ButtonColors =
            ButtonDefaults.buttonColors(
                    backgroundColor = containerColor,
                    contentColor = contentColor,
                    disabledBackgroundColor = disabledContainerColor,
                    disabledContentColor = disabledContentColor
            )

    @Composable
    fun outlinedButtonColors(
            containerColor: Color = MaterialTheme.colors.surface,
            contentColor: Color = MaterialTheme.colors.primary,
    ): ButtonColors {
        return ButtonDefaults.outlinedButtonColors(
                backgroundColor = containerColor,
                contentColor = contentColor
        )
    }

    @Composable
    fun textButtonColors(
            containerColor: Color = Color.Transparent,
            contentColor: Color = MaterialTheme.colors.primary,
    ): ButtonColors {
        return ButtonDefaults.textButtonColors(
                backgroundColor = containerColor,
                contentColor = contentColor
        )
    }
}
