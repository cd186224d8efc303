/*
 * Supplies chip styling from the theme: color sets built through one factory whose unset colors
 * cascade from the ones given, the theme's small shape, and horizontal paddings that grow when a
 * chip is selected.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.TallanoThemeTokens

object TallanoSimpleChipDefaults {

	private val chipPaddingDefault = 16.dp
	private val chipPaddingSelected = 20.dp
	val chipIconSpacing = 8.dp
	private val contentHorizontalPadding = 8.dp

	/**
	 * Unset colors cascade: leadingIconColor falls back to labelColor, and each disabled color
	 * falls back to its enabled match, so passing only a container and a label color gives a chip
	 * that looks the same when disabled.
	 */
	fun createChipColors(
		containerColor: Color,
		labelColor: Color,
		leadingIconColor: Color = labelColor,
		disabledContainerColor: Color = containerColor,
		disabledLabelColor: Color = labelColor,
		disabledLeadingIconColor: Color = leadingIconColor
	): ChipColors {
		return DefaultChipColors(
			containerColor = containerColor,
			labelColor = labelColor,
			leadingIconColor = leadingIconColor,
			disabledContainerColor = disabledContainerColor,
			disabledLabelColor = disabledLabelColor,
			disabledLeadingIconColor = disabledLeadingIconColor
		)
	}

	@Composable
	fun chipWarningColors(): ChipColors = createChipColors(
		containerColor = TallanoThemeTokens.colorScheme.warning,
		labelColor = TallanoThemeTokens.colorScheme.onWarning,
	)

	/**
	 * This is the only preset that gives the leading icon its own color, primary, rather than
	 * reusing the label color.
	 */
	@Composable
	fun chipInfoColors(): ChipColors = createChipColors(
		containerColor = TallanoThemeTokens.colorScheme.primaryContainer,
		labelColor = TallanoThemeTokens.colorScheme.onPrimaryContainer,
		leadingIconColor = TallanoThemeTokens.colorScheme.primary,
	)

	@Composable
	fun chipInactiveColors(): ChipColors = createChipColors(
		containerColor = TallanoThemeTokens.colorScheme.surface,
		labelColor = TallanoThemeTokens.colorScheme.onSurface,
	)

	val shape: Shape
		@Composable get() = TallanoThemeTokens.shape.small

	/**
	 * Selected chips get 20 dp per side instead of 16, so each edge is 4 dp wider.
	 */
	fun getChipHorizontalPadding(selected: Boolean): Dp {
		return if (selected) {
			chipPaddingSelected
		} else {
			chipPaddingDefault
		}
	}

	/**
	 * Inset of the chip content from its start and end edges.
	 */
	fun getContentHorizontalPadding(): Dp = contentHorizontalPadding
}
