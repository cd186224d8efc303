/*
 * Draws a pill-shaped suggestion chip whose label is the given text, wrapped in AppTheme. Inside
 * that theme it builds the shape, colors and border. It then hands these to Material 3
 * SuggestionChip along with the caller's click handler, modifier and enabled flag.
 */
package tallano.designsystem.component

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.em
import app.theme.AppTheme

/**
 * Pill-shaped [SuggestionChip] with a faint border and a widely spaced label.
 */
@Composable
fun TallanoSuggestionChip(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Colors and border are computed inside AppTheme's content, so their MaterialTheme reads
    // happen within that theme.
    AppTheme {
        val suggestionChipShape = CircleShape
        val suggestionChipColors = SuggestionChipDefaults.suggestionChipColors(
            labelColor = MaterialTheme.colorScheme.onSurface,
        )
        // enabled is passed on so the border can follow the chip's disabled state, and the enabled
        // border is outline at 12% alpha.
        val suggestionChipBorderStroke = SuggestionChipDefaults.suggestionChipBorder(
            enabled,
            borderColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.12f),
        )

        SuggestionChip(
            onClick = onClick,
            label = {
                Text(
                    text = text,
                    letterSpacing = 0.18.em,
                    style = MaterialTheme.typography.labelLarge,
                )
            },
            modifier = modifier,
            enabled = enabled,
            shape = suggestionChipShape,
            colors = suggestionChipColors,
            border = suggestionChipBorderStroke,
        )
    }
}
