package dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import tallano.designsystem.R as DesignSystemR
import tallano.designsystem.component.TallanoBottomAlertDialog

/**
 * A bottom-anchored alert with a title, a message and a single OK button.
 */
@Composable
fun BottomAlertDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    title: String,
    message: String,
) {
    TallanoBottomAlertDialog(
        onDismissRequest = onDismiss,
        onConfirmButtonClick = onConfirm,
        text = message,
        confirmButtonText = stringResource(DesignSystemR.string.ok),
        title = title,
    )
}
