/*
 * Supplies the scaffold's top app bar colors by passing theme tokens into Material 3's
 * topAppBarColors.
 */
package app.compose

import app.theme.TallanoThemeTokens
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object TallanoScaffoldDefaults {
    /**
     * The scrolled container color defaults to the resting container color, so the bar keeps one
     * shade when content scrolls under it. The navigation icon, title and action colors all
     * default to the primary text token.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun topAppBarColors(
        containerColor: Color = TallanoThemeTokens.colorScheme.surfacePrimaryDefault,
        scrolledContainerColor: Color = containerColor,
        navigationIconContentColor: Color =
            TallanoThemeTokens.colorScheme.textPrimary,
        titleContentColor: Color = TallanoThemeTokens.colorScheme.textPrimary,
        actionIconContentColor: Color = TallanoThemeTokens.colorScheme.textPrimary,
    ) = TopAppBarDefaults.topAppBarColors(
        containerColor = containerColor,
        scrolledContainerColor = scrolledContainerColor,
        navigationIconContentColor = navigationIconContentColor,
        titleContentColor = titleContentColor,
        actionIconContentColor = actionIconContentColor,
    )
}
