package designsystem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A rounded field-like button: it shows [text] (or [placeholder] while empty) under [label], with
 * [leadingPicture] before it, and calls [onClick] when tapped; it takes no typing.
 */
@Composable
fun SnappRoundedContentButton(
    text: String,
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    placeholder: String? = null,
    leadingPicture: (@Composable () -> Unit)? = null,
) {
    Box(modifier = modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = text,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            label = { Text(text = label) },
            placeholder = placeholder?.let { { Text(text = it) } },
            leadingIcon = leadingPicture,
            isError = isError,
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
        )
        // A transparent layer over the field takes the taps, so the field never gets focus.
        Box(modifier = Modifier.matchParentSize().clickable(onClick = onClick))
    }
}
