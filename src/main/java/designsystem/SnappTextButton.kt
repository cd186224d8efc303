/*
 * Wraps the Tallano text button in two overloads: one passes caller content and padding straight
 * through, the other builds a Text label from a string. In the content overload the default
 * padding comes from buttonPadding(compact), so changing compact also changes the padding unless
 * the caller passes its own. The string overload passes no contentPadding, so TallanoTextButton's
 * own default applies there.
 */
package designsystem

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import tallano.designsystem.component.TallanoButtonDefaults
import tallano.designsystem.component.TallanoTextButton

/** The design system's text button with caller-supplied content. */
@Composable
fun SnappTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    compact: Boolean = false,
    contentPadding: PaddingValues = TallanoButtonDefaults.buttonPadding(compact),
    content: @Composable RowScope.() -> Unit,
) = TallanoTextButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    compact = compact,
    contentPadding = contentPadding,
    content = content,
)

/** Text button with a text label; a single-line label is cut off with an ellipsis. */
@Composable
fun SnappTextButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    compact: Boolean = false,
) = TallanoTextButton(onClick = onClick, modifier = modifier, enabled = enabled, compact = compact) {
    // With singleLine false the label wraps onto as many lines as it needs; with true a long label
    // stops after one line and ends in an ellipsis.
    if (singleLine) Text(text = text, maxLines = 1, overflow = TextOverflow.Ellipsis) else Text(text = text)
}
