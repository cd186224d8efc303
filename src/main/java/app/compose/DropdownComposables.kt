/*
 * Supplies two composable lambdas for previews. The first emits nothing. The second stacks five
 * DropdownItem variants in a column with 16dp padding and 16dp gaps, one each for no value, an
 * active value, required, error and disabled.
 */
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Renders nothing; it stands for a preview slot with no content.
 */
val emptyDropdownPreview: @Composable () -> Unit = {}

val helpDropdownPreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // No valueText is passed here, so this item shows the case where nothing is selected.
        DropdownItem(
            onClick = {},
            labelText = "Inactive", messageText = "Help text"
        )
        DropdownItem(
            onClick = {},
            labelText = "Label", valueText = "Active", messageText = "Help text"
        )
        DropdownItem(
            onClick = {}, isRequired = true,
            labelText = "Required", messageText = "Help text"
        )
        // Error and disabled are each set on their own item, so the preview never shows the two
        // flags together.
        DropdownItem(
            onClick = {}, isError = true,
            labelText = "Label", valueText = "Error", messageText = "Help text"
        )
        DropdownItem(
            onClick = {}, enabled = false,
            labelText = "Label", valueText = "Disabled", messageText = "Help text"
        )
    }
}
