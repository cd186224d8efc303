package app.compose

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.TallanoThemeTokens

/**Text field defaults that pull from the theme tokens.*/
private object TallanoTextFieldDefaults {
	/**Outlined text field colors.*/
	@Composable
	fun outlinedTextFieldColors(
		cursorColor: Color = TallanoThemeTokens.colorScheme.textDefault,
		errorTrailingIconColor: Color = TallanoThemeTokens.colorScheme.iconDefault,
		focusedTextColor: Color = TallanoThemeTokens.colorScheme.textDefault,
		focusedLabelColor: Color = TallanoThemeTokens.colorScheme.borderFocused,
		focusedBorderColor: Color = TallanoThemeTokens.colorScheme.borderFocused,
		focusedPlaceholderColor: Color = TallanoThemeTokens.colorScheme.textSubtle,
		focusedSupportingTextColor: Color = TallanoThemeTokens.colorScheme.textSubtle,
		focusedTrailingIconColor: Color = TallanoThemeTokens.colorScheme.iconDefault,
		unfocusedTextColor: Color = TallanoThemeTokens.colorScheme.textDefault,
		unfocusedLabelColor: Color = TallanoThemeTokens.colorScheme.textSubtle,
		unfocusedBorderColor: Color = TallanoThemeTokens.colorScheme.borderDefault,
		unfocusedPlaceholderColor: Color = TallanoThemeTokens.colorScheme.textSubtle,
		unfocusedSupportingTextColor: Color = TallanoThemeTokens.colorScheme.textSubtle,
		unfocusedTrailingIconColor: Color = TallanoThemeTokens.colorScheme.iconDefault,
	): TextFieldColors = OutlinedTextFieldDefaults.colors(
		focusedTextColor = focusedTextColor,
		unfocusedTextColor = unfocusedTextColor,
		cursorColor = cursorColor,
		focusedBorderColor = focusedBorderColor,
		unfocusedBorderColor = unfocusedBorderColor,
		focusedTrailingIconColor = focusedTrailingIconColor,
		unfocusedTrailingIconColor = unfocusedTrailingIconColor,
		errorTrailingIconColor = errorTrailingIconColor,
		focusedLabelColor = focusedLabelColor,
		unfocusedLabelColor = unfocusedLabelColor,
		focusedPlaceholderColor = focusedPlaceholderColor,
		unfocusedPlaceholderColor = unfocusedPlaceholderColor,
		focusedSupportingTextColor = focusedSupportingTextColor,
		unfocusedSupportingTextColor = unfocusedSupportingTextColor
	)
}
