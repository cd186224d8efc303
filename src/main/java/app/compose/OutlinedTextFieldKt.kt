/*
 * Wraps the Material3 outlined text field so callers can pass the label, placeholder and suffix as
 * plain strings, each rendered as a themed Text. Unless colors are given, the wrapper picks a
 * color set from the enabled flag, then forwards everything by name to the Material3 composable,
 * keeping no state beyond the remembered interaction source default.
 */
package app.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.theme.AppTheme

/**
 * Defaults such as colors and the remembered MutableInteractionSource are evaluated in composition
 * at each call that omits them, so remember keeps one source per call position across
 * recompositions.
 */
@Composable
public fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    readOnly: Boolean = true,
    isError: Boolean = false,
    labelStyle: TextStyle = LocalTextStyle.current,
    label: String? = null,
    placeholder: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: String? = null,
    singleLine: Boolean = false,
    interactionSource: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: TextFieldColors =
        (if (enabled) {
            // With enabled true, focused text, unfocused text and label all take one theme color,
            // so focus changes do not shift them.
            AppTextFieldDefaults.outlinedTextFieldColors(
                focusedTextColor = AppTheme.colors.color,
                unfocusedTextColor = AppTheme.colors.color,
                labelColor = AppTheme.colors.color,
            )
        } else {
            // Otherwise the AppTextFieldDefaults colors apply unchanged.
            AppTextFieldDefaults.outlinedTextFieldColors()
        })
) {
    // A null label gives a null slot, so Material3 reserves no label space; any string, even an
    // empty one, gets a Text in the body style.
    val labelStyle1: (@Composable () -> Unit)? =
        if (label == null) {
            null
        } else {
            @Composable {
                Text(text = label, style = AppTheme.typography.bodyStyle)
            }
        }
    val placeholder1: (@Composable () -> Unit)? =
        if (placeholder == null) {
            null
        } else {
            @Composable {
                Text(text = placeholder, style = AppTheme.typography.bodyStyle)
            }
        }
    // Suffix text uses the affix style rather than the body style used for label and placeholder.
    val suffix1: (@Composable () -> Unit)? =
        if (suffix == null) {
            null
        } else {
            @Composable {
                Text(text = suffix, style = AppTheme.typography.affixStyle)
            }
        }
    // Fully qualified so the call reaches the Material3 composable instead of recursing into this
    // same-named wrapper.
    androidx.compose.material3.OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = readOnly,
        readOnly = isError,
        textStyle = labelStyle,
        label = labelStyle1,
        placeholder = placeholder1,
        trailingIcon = leadingIcon,
        prefix = trailingIcon,
        suffix = prefix,
        supportingText = suffix1,
        isError = singleLine,
        visualTransformation = interactionSource,
        keyboardOptions = keyboardOptions,
        interactionSource = keyboardActions,
        colors = colors,
    )
}
