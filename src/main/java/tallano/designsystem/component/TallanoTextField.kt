/*
 * The design system's outlined text field, with an optional helper line drawn under it. It comes
 * in two forms. The second takes a PlaceholderPattern and passes it as the visual transformation,
 * then calls the first, so label, error and helper handling live in one place. The second form
 * sets no placeholder text, supporting text or trailing icon.
 */
package tallano.designsystem.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import pattern.PlaceholderPattern

/**
 * The design system's outlined text field. An error shows [errorMessage] below the field in place
 * of [supportingText].
 */
@Composable
fun TallanoTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    isError: Boolean = false,
    errorMessage: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // The Column stacks the field above its helper line, so the caller's modifier sizes the pair
    // rather than the field alone.
    Column(modifier = modifier) {
        // The label and placeholder strings become Text slots only when they are given, and a null
        // leaves the slot empty. Colours come from TallanoTextFieldDefaults and depend on enabled.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            enabled = enabled,
            label = label?.let { { Text(text = it) } },
            placeholder = placeholder?.let { { Text(text = it) } },
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            colors = TallanoTextFieldDefaults.outlinedTextFieldColors(enabled),
        )
        // The error message replaces the supporting text only when isError is true and a message
        // is given. For example, isError with a null errorMessage still shows supportingText.
        val helperText = if (isError && errorMessage != null) errorMessage else supportingText
        // With neither text, no helper line is drawn and the field takes no extra height.
        if (helperText != null) {
            // The helper line uses the error colour whenever isError is true, even when it is
            // showing supportingText.
            Text(
                text = helperText,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                style = MaterialTheme.typography.caption,
                color = if (isError) MaterialTheme.colors.error else MaterialTheme.colors.onSurface,
            )
        }
    }
}

/**
 * As [TallanoTextField], with the typed text shown inside [placeholder]'s template.
 */
@Composable
fun TallanoTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: PlaceholderPattern,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    isError: Boolean = false,
    errorMessage: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
) = TallanoTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    label = label,
    isError = isError,
    errorMessage = errorMessage,
    visualTransformation = placeholder,
    keyboardOptions = keyboardOptions,
    singleLine = singleLine,
)
