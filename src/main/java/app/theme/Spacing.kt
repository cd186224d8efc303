/*
 * Holds fixed Dp sizes from zero to five; only zeroDp and threeDp are public.
 */
package app.theme

import androidx.compose.ui.unit.Dp

object Spacing {

    val zeroDp = Dp(0.0f)

    private val oneDp = Dp(1.0f)

    private val twoDp = Dp(2.0f)

    val threeDp = Dp(3.0f)

    private val fourDp = Dp(4.0f)

    private val fiveDp = Dp(5.0f)
}
