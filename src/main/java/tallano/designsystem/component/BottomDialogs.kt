/*
 * Two entry points onto TallanoBottomAlertDialog. bottomAlertDialog maps primary and secondary
 * buttons onto the dialog's confirm and dismiss parameters. bottomConfirmationDialog calls
 * bottomAlertDialog with the title and both buttons required.
 */
package tallano.designsystem.component

import androidx.compose.runtime.Composable

/**
 * A bottom-anchored alert with one primary button and an optional secondary one.
 */
@Composable
fun bottomAlertDialog(
    onDismissRequest: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    message: String,
    primaryButtonText: String,
    title: String? = null,
    secondaryButtonText: String? = null,
    onSecondaryButtonClick: (() -> Unit)? = null,
    isPrimaryButtonEnabled: Boolean = true,
) {
    // Primary maps to confirm and secondary to dismiss. A null secondary text and handler are
    // passed on unchanged, as is a null title.
    TallanoBottomAlertDialog(
        onDismissRequest = onDismissRequest,
        onConfirmButtonClick = onPrimaryButtonClick,
        text = message,
        confirmButtonText = primaryButtonText,
        title = title,
        dismissButtonText = secondaryButtonText,
        onDismissButtonClick = onSecondaryButtonClick,
        isConfirmButtonEnabled = isPrimaryButtonEnabled,
    )
}

/**
 * A bottom-anchored confirmation with a title and two buttons.
 */
@Composable
fun bottomConfirmationDialog(
    title: String,
    message: String,
    primaryButtonText: String,
    secondaryButtonText: String,
    onDismissRequest: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
) {
    // isPrimaryButtonEnabled is not passed, so it keeps its default of true.
    bottomAlertDialog(
        onDismissRequest = onDismissRequest,
        onPrimaryButtonClick = onPrimaryButtonClick,
        message = message,
        primaryButtonText = primaryButtonText,
        title = title,
        secondaryButtonText = secondaryButtonText,
        onSecondaryButtonClick = onSecondaryButtonClick,
    )
}
