package designsystem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tallano.designsystem.component.TallanoTextField

/**
 * A field whose value is picked elsewhere (a sheet, a date picker): it shows [value] under
 * [label], takes no typing, and calls [onClick] when tapped while [enabled].
 */
@Composable
fun SnappSelectField(
    onClick: () -> Unit,
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    trailingIcon: @Composable () -> Unit = { Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null) },
) {
    Box(modifier = modifier.fillMaxWidth()) {
        TallanoTextField(
            value = value,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            label = label,
            singleLine = true,
            trailingIcon = trailingIcon,
        )
        // A transparent layer over the field takes the taps, so the field never gets focus.
        Box(modifier = Modifier.matchParentSize().clickable(enabled = enabled, onClick = onClick))
    }
}
