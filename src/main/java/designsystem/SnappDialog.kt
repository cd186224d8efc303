package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ph.dranerex.tallano.R
import tallano.designsystem.component.TallanoAlertDialog

/** The design system's message dialog: an optional [title], [message] and one confirm button. */
@Composable
fun SnappDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    message: String,
    title: String? = null,
    confirmText: String = stringResource(R.string.ok),
    modifier: Modifier = Modifier,
) = TallanoAlertDialog(
    onDismissRequest = onDismissRequest,
    onConfirmButtonClick = onConfirm,
    text = message,
    confirmButtonText = confirmText,
    modifier = modifier,
    title = title,
)
