/*
 * Draws a labelled checkbox row in two layouts: label then box, or box then label. Both put a
 * toggleable modifier on the Row, so a tap anywhere on it reports the inverted checked value
 * through onCheckedChange. The caller owns the state and must pass the new value back in as
 * checked, or the row will not change. When enabled is false, the ripple is dropped, the callback
 * is skipped and the label is drawn at the disabled content alpha to match the dimmed box.
 */
package tallano.designsystem.component

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The label takes all width the box and spacer leave over, so the box stays at the trailing edge
 * whatever the text length.
 */
@Composable
fun TallanoRightCheckBox(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current
) {
    // The whole row toggles; the checkbox itself takes no clicks.
    val toggleable = Modifier.toggleable(
        value = checked,
        interactionSource = remember { MutableInteractionSource() },
        indication = if (enabled) LocalIndication.current else null,
        role = Role.Checkbox,
        onValueChange = { if (enabled) onCheckedChange(!checked) }
    )
    // Because toggleable is applied before the caller's modifier, padding passed in by the caller
    // falls inside the tappable area.
    Row(
        modifier = toggleable.then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Material Text builds its color from LocalContentAlpha only when textStyle has no color
        // of its own; a style with an explicit color ignores this dimming.
        CompositionLocalProvider(
            LocalContentAlpha provides if (enabled) ContentAlpha.high else ContentAlpha.disabled
        ) {
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                style = textStyle
            )
        }
        // Fixed 16 dp gap between label and box; the label's weight absorbs any other spare width.
        Spacer(Modifier.width(16.dp))
        // The box only mirrors checked, and enabled still dims it to match the label.
        Checkbox(
            checked = checked,
            onCheckedChange = null,
            enabled = enabled,
            colors = CheckboxDefaults.colors(),
        )
    }
}

/**
 * Same behaviour as TallanoRightCheckBox, with the box leading and the label after it.
 */
@Composable
fun TallanoCheckBox(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current
) {
    // The whole row toggles; the checkbox itself takes no clicks.
    val toggleable = Modifier.toggleable(
        value = checked,
        interactionSource = remember { MutableInteractionSource() },
        indication = if (enabled) LocalIndication.current else null,
        role = Role.Checkbox,
        onValueChange = { if (enabled) onCheckedChange(!checked) }
    )
    Row(
        modifier = toggleable.then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With the box leading and no weight on the label, the row is as wide as its content
        // unless the caller's modifier stretches it.
        Checkbox(
            checked = checked,
            onCheckedChange = null,
            enabled = enabled,
            colors = CheckboxDefaults.colors(),
        )
        Spacer(Modifier.width(16.dp))
        // Same dimming rule as the trailing-box variant, so both layouts look alike when disabled.
        CompositionLocalProvider(
            LocalContentAlpha provides if (enabled) ContentAlpha.high else ContentAlpha.disabled
        ) {
            Text(
                text = text,
                style = textStyle
            )
        }
    }
}
