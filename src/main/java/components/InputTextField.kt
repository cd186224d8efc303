/*
 * Wraps a Material OutlinedTextField in a Column, optionally preceded by a plain Text label.
 * Value, change callback, transformation, keyboard options and colours pass straight through to
 * the field. The field's own label slot is never used, so the label sits above the outline instead
 * of floating inside it.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import tallano.designsystem.component.TallanoTextFieldDefaults

/**
 * Outlined text field with its label above the field. [modifier] goes to the column holding both,
 * [textFieldModifier] to the field itself.
 */
@Composable
fun InputTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
    colors: TextFieldColors = TallanoTextFieldDefaults.outlinedTextFieldColors(enabled),
) {
    Column(modifier = modifier) {
        // With no label the column holds only the field, so nothing is reserved above it.
        if (label != null) {
            Text(text = label)
        }
        // The default colors are built from enabled, so a caller passing its own colors must match
        // them to the enabled state.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = textFieldModifier,
            enabled = enabled,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            colors = colors,
        )
    }
}
