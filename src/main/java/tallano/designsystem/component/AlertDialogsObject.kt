/*
 * Three wrappers over TallanoAlertDialog, gathered in one object so screens call
 * AlertDialogs.alertDialog or AlertDialogs.alertDialogWithText. Each wrapper only renames its
 * parameters and fills in fixed button labels from string resources. The two alertDialog overloads
 * are told apart by their parameter names and types.
 */
package tallano.designsystem.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The dialogs of AlertDialogs.kt under the names and parameters their screens call them by. */
object AlertDialogs {

    /** A dialog with a message above the caller's content, an OK button and a cancel button. */
    @Composable
    fun alertDialog(
        onDismissRequest: () -> Unit,
        buttonDialog: () -> Unit,
        title: String,
        messageDialog: String,
        textButtonDialog: String,
        onCancelClicked: () -> Unit,
        modifier: Modifier = Modifier,
        isEnableButtonOK: Boolean = true,
        content: @Composable () -> Unit,
    ) {
        // The cancel label comes from the app's cancel string, so callers supply only the confirm
        // label. isEnableButtonOK is passed on as whether the confirm button is enabled.
        TallanoAlertDialog(
            onDismissRequest = onDismissRequest,
            onConfirmButtonClick = buttonDialog,
            confirmButtonText = textButtonDialog,
            modifier = modifier,
            title = title,
            dismissButtonText = stringResource(ph.dranerex.tallano.R.string.cancel),
            onDismissButtonClick = onCancelClicked,
            isConfirmButtonEnabled = isEnableButtonOK,
        ) {
            // The message is padded 24dp on each side and placed before the caller's content, in
            // the same content slot.
            Text(text = messageDialog, modifier = Modifier.padding(horizontal = 24.dp))
            content()
        }
    }

    /** A dialog with the caller's content and one OK button. */
    @Composable
    fun alertDialog(
        onDismiss: () -> Unit,
        onConfirmation: () -> Unit,
        title: String,
        modifier: Modifier = Modifier,
        shape: CornerBasedShape = MaterialTheme.shapes.medium,
        content: @Composable () -> Unit,
    ) {
        // No dismiss button text or handler is passed. The OK label comes from the app's ok
        // string, and the shape defaults to the theme's medium shape.
        TallanoAlertDialog(
            onDismissRequest = onDismiss,
            onConfirmButtonClick = onConfirmation,
            confirmButtonText = stringResource(ph.dranerex.tallano.R.string.ok),
            modifier = modifier,
            title = title,
            shape = shape,
            content = content,
        )
    }

    /** A text dialog offering to retry, or to dismiss. */
    @Composable
    fun alertDialogWithText(
        dismiss: () -> Unit,
        retry: () -> Unit,
        title: String,
        description: String,
        retryText: String,
        dismissText: String,
        modifier: Modifier = Modifier,
        onDismiss: () -> Unit = dismiss,
    ) {
        // The description goes in as plain text, with no content block. An outside dismissal calls
        // onDismiss, which defaults to the dismiss button's callback. A caller can pass a separate
        // onDismiss to treat an outside tap differently from the button.
        TallanoAlertDialog(
            onDismissRequest = onDismiss,
            onConfirmButtonClick = retry,
            text = description,
            confirmButtonText = retryText,
            modifier = modifier,
            title = title,
            dismissButtonText = dismissText,
            onDismissButtonClick = dismiss,
        )
    }
}
