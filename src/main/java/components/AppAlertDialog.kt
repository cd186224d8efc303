package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tallano.designsystem.component.TallanoAlertDialog

/**
 * Text alert dialog. The dismiss button shows only when [dismissText] is given; [onDismiss] is
 * called when the dialog is dismissed from outside.
 */
@Composable
fun AppAlertDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    message: String,
    confirmText: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    dismissText: String? = null,
    onDismissClick: (() -> Unit)? = null,
) = TallanoAlertDialog(
    onDismissRequest = onDismiss,
    onConfirmButtonClick = onConfirm,
    text = message,
    confirmButtonText = confirmText,
    modifier = modifier,
    title = title,
    dismissButtonText = dismissText,
    onDismissButtonClick = onDismissClick,
)
