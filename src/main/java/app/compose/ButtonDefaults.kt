/*
 * Gives the app's buttons one place for their fixed dimensions and their Material3 colour sets.
 * Plain vals hold the sizes. The colour helpers, the border helper and the minimum-height helper
 * are @Composable, so they must be called from composition. Each colour is read from
 * TallanoThemeTokens.getColorScheme() on every call rather than being cached.
 */
package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults as MaterialButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.TallanoThemeTokens

/**
 * Shared sizes, paddings and colour sets for the app's buttons. Colours are read from
 * TallanoThemeTokens during composition, so they follow the current theme.
 */
internal object ButtonDefaults {
    private val horizontalPadding = 16.dp
    private val verticalPadding = 8.dp
    private val outlinedBorderWidth = 1.dp
    val iconSize = 24.dp
    private val buttonHeight = 40.dp
    private val compactButtonHeight = 36.dp
    val iconSpacing = 4.dp

    /**
     * The padding is symmetric: 16dp on the start and end, and 8dp on the top and bottom.
     */
    val contentPadding = PaddingValues(
        start = horizontalPadding,
        top = verticalPadding,
        end = horizontalPadding,
        bottom = verticalPadding
    )

    /**
     * Buttons that carry an icon get the shorter height. For example, buttonMinHeight(true) gives
     * 36dp, and buttonMinHeight() gives 40dp.
     */
    @Composable
    fun buttonMinHeight(hasIcon: Boolean = false): Dp =
        if (hasIcon) compactButtonHeight else buttonHeight

    /**
     * The container is primary in both the enabled and the disabled state, so a disabled button of
     * this kind is told apart only by its content turning to the outline colour.
     */
    @Composable
    fun outlinedButtonColors() =
        MaterialButtonDefaults.buttonColors(
            containerColor = TallanoThemeTokens.getColorScheme().primary,
            contentColor = TallanoThemeTokens.getColorScheme().surface,
            disabledContainerColor = TallanoThemeTokens.getColorScheme().primary,
            disabledContentColor = TallanoThemeTokens.getColorScheme().outline
        )

    @Composable
    fun filledButtonColors() = MaterialButtonDefaults.buttonColors(
        containerColor = TallanoThemeTokens.getColorScheme().buttonContainer,
        contentColor = TallanoThemeTokens.getColorScheme().onPrimary,
        disabledContainerColor = TallanoThemeTokens.getColorScheme().disabled,
        disabledContentColor = TallanoThemeTokens.getColorScheme().outline
    )

    /**
     * The container is transparent in both states. Callers can replace only the enabled content
     * colour, which defaults to surface, while the disabled content colour always comes from
     * outline.
     */
    @Composable
    fun textButtonColors(
        contentColor: Color = TallanoThemeTokens.getColorScheme().surface
    ) = MaterialButtonDefaults.buttonColors(
        containerColor = Color.Transparent,
        contentColor = contentColor,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = TallanoThemeTokens.getColorScheme().outline
    )

    /**
     * The 1dp stroke is surface when enabled and the disabled token otherwise.
     */
    @Composable
    fun outlinedButtonBorder(enabled: Boolean = true) = BorderStroke(
        width = outlinedBorderWidth,
        color = if (enabled) TallanoThemeTokens.getColorScheme().surface else TallanoThemeTokens.getColorScheme().disabled
    )
}
