/*
 * Shows a date line above a time line in a column with a 4 dp gap. The time line is in the
 * secondary text color, and both lines take their styles from the theme tokens.
 */
package app.attendance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.Text
import app.theme.TallanoThemeTokens

/**
 * Both lambdas are called during composition, so each recomposition reads their current values.
 */
@Composable
fun DateAndTime(
    date: () -> String,
    time: () -> String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = date(),
            style = TallanoThemeTokens.typography.titleMedium,
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = time(),
            color = TallanoThemeTokens.colors.textSecondary,
            style = TallanoThemeTokens.typography.bodyLarge
        )
    }
}
