package ph.dranerex.tallano.sa.leads.update

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A read-only field of the lead update that shows the chosen [text]; a tap calls [onClick], which
 * opens the picker of the value.
 */
@Composable
fun UpdateLeadTextField(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    label: (@Composable () -> Unit)? = null,
) {
    OutlinedTextField(
        value = text,
        onValueChange = {},
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
        enabled = false,
        readOnly = true,
        label = label,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            disabledTextColor = MaterialTheme.colors.onSurface,
        ),
    )
}
