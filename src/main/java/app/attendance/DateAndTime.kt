package app.attendance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.Text
import theme.AppThemeTokens

/**
 * Date and time are lambdas, so the values are read inside this composable and a change recomposes
 * here rather than in the caller.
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
            style = AppThemeTokens.typography.titleMedium,
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = time(),
            color = AppThemeTokens.colors.secondaryText,
            style = AppThemeTokens.typography.bodyLarge
        )
    }
}
