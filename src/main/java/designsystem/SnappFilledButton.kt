/*
 * Provides two filled-button overloads. One forwards caller-supplied content straight to
 * TallanoFilledButton. The other takes a text label and chooses a rounded or plain Tallano button.
 * In both, the default padding is computed from compact when the function is called.
 */
package designsystem

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tallano.designsystem.component.TallanoButtonDefaults
import tallano.designsystem.component.TallanoFilledButton
import tallano.designsystem.component.TallanoRoundedFilledButton

/** The design system's filled button with caller-supplied content. */
@Composable
fun SnappFilledButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    compact: Boolean = false,
    contentPadding: PaddingValues = TallanoButtonDefaults.buttonPadding(compact),
    content: @Composable RowScope.() -> Unit,
) = TallanoFilledButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    compact = compact,
    contentPadding = contentPadding,
    content = content,
)

/**
 * Filled button with a text label. A rounded button has a circular shape; a full-width one fills
 * the width it is given.
 */
@Composable
fun SnappFilledButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    rounded: Boolean = false,
    fullWidth: Boolean = false,
    compact: Boolean = false,
    contentPadding: PaddingValues = TallanoButtonDefaults.buttonPadding(compact),
) {
    // fillMaxWidth is added after the caller's modifier, so any width the caller already set
    // earlier in the chain still applies first.
    val buttonModifier = if (fullWidth) modifier.fillMaxWidth() else modifier
    // rounded selects TallanoRoundedFilledButton with the label passed as a string; otherwise the
    // plain button gets a Text child.
    if (rounded) {
        TallanoRoundedFilledButton(onClick, text, buttonModifier, enabled, compact, contentPadding)
    } else {
        // contentPadding is named because the content lambda follows as the trailing argument.
        TallanoFilledButton(onClick, buttonModifier, enabled, compact, contentPadding = contentPadding) {
            Text(text = text)
        }
    }
}
