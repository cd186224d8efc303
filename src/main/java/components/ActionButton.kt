package components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tallano.designsystem.component.TallanoOutlinedButton

/**
 * Outlined button with a text label, for secondary actions of a screen.
 */
@Composable
fun ActionButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    compact: Boolean = false,
) {
    TallanoOutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled, compact = compact) {
        Text(text = text)
    }
}
