package designsystem

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import tallano.designsystem.component.TallanoRoundedContentButton

/** Rounded filled button with a text label; a single-line label is cut off with an ellipsis. */
@Composable
fun SnappRoundedFilledButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    compact: Boolean = false,
) = TallanoRoundedContentButton(onClick = onClick, modifier = modifier, enabled = enabled, compact = compact) {
    if (singleLine) Text(text = text, maxLines = 1, overflow = TextOverflow.Ellipsis) else Text(text = text)
}
