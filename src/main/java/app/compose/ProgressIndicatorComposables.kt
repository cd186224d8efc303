/*
 * Two composable lambdas that show themed progress indicators: the first puts one circular
 * indicator in a box with the theme's background color and medium shape, sized to the large
 * indicator size; the second stacks two circular indicators and a half-filled linear bar in a
 * column with 16 dp padding and 8 dp gaps.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.TallanoThemeTokens

val progressIndicatorLambda1: @Composable () -> Unit = {
	Box(
		modifier = Modifier
			.background(TallanoThemeTokens.colorScheme.background, TallanoThemeTokens.shape.medium)
			.size(ThemedProgressIndicatorDefaults.largeIndicatorSize),
	) {
		ThemedCircularProgressIndicator()
	}
}

val progressIndicatorLambda2: @Composable () -> Unit = {
	Column(
		modifier = Modifier.padding(16.dp),
		verticalArrangement = Arrangement.spacedBy(8.dp),
	) {
		ThemedCircularProgressIndicator(inverted = false)
		// Differs from the line above only in inverted being true.
		ThemedCircularProgressIndicator(inverted = true)
		ThemedLinearProgressIndicator(progress = 0.5f)
	}
}
