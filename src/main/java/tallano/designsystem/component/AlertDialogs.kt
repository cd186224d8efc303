/*
 * Builds the app's alert dialogs in three forms: one with a custom content slot, one with plain
 * text on the Material AlertDialog, and one with plain text pinned to the bottom of the screen.
 * The first two share the private AlertDialogActions row for their buttons. The bottom dialog lays
 * out its own copy of that button row. None of the buttons closes a dialog by itself: callers must
 * hide it from onConfirmButtonClick, onDismissButtonClick or onDismissRequest, and
 * onDismissRequest fires only for the platform dismissal (back press or outside tap, as the
 * DialogProperties allow).
 */
package tallano.designsystem.component

import android.view.Gravity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import util.getDialogWindow

/**
 * Custom-content dialog: an optional title, then the caller's content, then the action row,
 * stacked in one Column inside a Surface so the caller controls shape and modifier.
 */
@Composable
fun TallanoAlertDialog(
    onDismissRequest: () -> Unit,
    onConfirmButtonClick: () -> Unit,
    confirmButtonText: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    dismissButtonText: String? = null,
    onDismissButtonClick: (() -> Unit)? = null,
    isConfirmButtonEnabled: Boolean = true,
    isDismissButtonEnabled: Boolean = true,
    properties: DialogProperties = DialogProperties(),
    shape: CornerBasedShape = MaterialTheme.shapes.medium,
    content: @Composable () -> Unit,
) {
    // The caller's properties pass straight through, so dismiss-on-back, dismiss-on-outside-click
    // and width behaviour are all the caller's choice.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties,
    ) {
        Surface(
            modifier = modifier,
            shape = shape,
        ) {
            // Only top padding is set here; the title and the action row each add
            // DialogDefaults.horizontalPadding themselves, so the content slot gets no horizontal
            // inset and must pad itself to line up with them.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DialogDefaults.contentTopPadding)
            ) {
                // Title
                if (title != null) {
                    // The title gets high alpha and the body gets medium alpha further down, so
                    // the title reads stronger than uncoloured Text in the content.
                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                        Text(
                            text = title,
                            modifier = Modifier.padding(horizontal = DialogDefaults.horizontalPadding),
                            style = MaterialTheme.typography.h6.copy(lineHeight = 30.sp)
                        )
                    }
                    // This spacer sits inside the null check, so a dialog without a title starts
                    // its content right at the top padding with no empty gap.
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // The content lambda is passed as the provider's content, so any Text in it with
                // no explicit colour is drawn at medium alpha.
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium, content = content)

                // Action buttons
                AlertDialogActions(
                    onConfirmButtonClick = onConfirmButtonClick,
                    confirmButtonText = confirmButtonText,
                    dismissButtonText = dismissButtonText,
                    onDismissButtonClick = onDismissButtonClick,
                    isConfirmButtonEnabled = isConfirmButtonEnabled,
                    isDismissButtonEnabled = isDismissButtonEnabled,
                )
            }
        }
    }
}

/**
 * Text-only overload on top of Material AlertDialog. It puts the whole AlertDialogActions row,
 * dismiss button included, into the confirmButton slot and leaves the dismissButton slot unused.
 */
@Composable
fun TallanoAlertDialog(
    onDismissRequest: () -> Unit,
    onConfirmButtonClick: () -> Unit,
    text: String,
    confirmButtonText: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    dismissButtonText: String? = null,
    onDismissButtonClick: (() -> Unit)? = null,
    isConfirmButtonEnabled: Boolean = true,
    isDismissButtonEnabled: Boolean = true,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            AlertDialogActions(
                onConfirmButtonClick = onConfirmButtonClick,
                confirmButtonText = confirmButtonText,
                dismissButtonText = dismissButtonText,
                onDismissButtonClick = onDismissButtonClick,
                isConfirmButtonEnabled = isConfirmButtonEnabled,
                isDismissButtonEnabled = isDismissButtonEnabled,
            )
        },
        modifier = modifier,
        title = if (title != null) {
            {
                Text(
                    text = title,
                    style = MaterialTheme.typography.h6.copy(lineHeight = 30.sp)
                )
            }
        } else {
            // Passing null instead of an empty lambda lets AlertDialog leave out the title area
            // entirely when no title is given.
            null
        },
        text = {
            Text(text)
        },
    )
}

/**
 * Text-only dialog that spans the screen width, less an 8dp margin, and sits at the bottom of the
 * window. It uses tighter bottom-dialog paddings and its own button row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TallanoBottomAlertDialog(
    onDismissRequest: () -> Unit,
    onConfirmButtonClick: () -> Unit,
    text: String,
    confirmButtonText: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    dismissButtonText: String? = null,
    onDismissButtonClick: (() -> Unit)? = null,
    isConfirmButtonEnabled: Boolean = true,
    isDismissButtonEnabled: Boolean = true,
) {
    // Turning off usePlatformDefaultWidth lets the Surface's fillMaxWidth reach the window width
    // instead of the narrower platform dialog width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        )
    ) {
        // Set dialog to bottom position
        val window = getDialogWindow()
        // SideEffect runs after every successful composition, so the gravity is set again on each
        // recomposition. If no window is found, the call is skipped and the dialog stays in the
        // default position.
        SideEffect {
            window?.setGravity(Gravity.BOTTOM)
        }

        // The padding comes after fillMaxWidth, so the 8dp is an outer margin on all sides of the
        // rounded surface, not inner padding.
        Surface(
            modifier = modifier
                .fillMaxWidth()
                .padding(8.dp),
            shape = RoundedCornerShape(8.dp)
        ) {
            // spacedBy puts 16dp between the children: title, text and button row give two gaps,
            // and without a title only one.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DialogDefaults.bottomDialogTopPadding),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // One shared modifier keeps the title and body text on the same horizontal inset.
                val textModifier = Modifier.padding(horizontal = DialogDefaults.bottomDialogHorizontalPadding)

                // Title
                if (title != null) {
                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                        Text(
                            text = title,
                            modifier = textModifier,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.subtitle1
                        )
                    }
                }

                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                    Text(
                        text = text,
                        modifier = textModifier,
                        style = MaterialTheme.typography.body1
                    )
                }

                // Buttons
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)
                ) {
                    // Dismiss button
                    if (dismissButtonText != null) {
                        // The dismiss button appears only when dismissButtonText is non-null. The
                        // click calls the optional callback if there is one, so giving text but no
                        // callback makes a button that does nothing.
                        TallanoTextButton(
                            onClick = { onDismissButtonClick?.invoke() },
                            enabled = isDismissButtonEnabled,
                            compact = true,
                            content = {
                                Text(
                                    text = dismissButtonText,
                                    color = DialogDefaults.dismissTextColor(isDismissButtonEnabled)
                                )
                            }
                        )
                    }

                    // Confirm button
                    TallanoTextButton(
                        onClick = onConfirmButtonClick,
                        enabled = isConfirmButtonEnabled,
                        compact = true,
                        content = {
                            Text(confirmButtonText)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Shared button row. FlowRow wraps buttons onto a new line when they don't fit. spacedBy(8.dp,
 * Alignment.End) packs them to the right, and because the dismiss button comes first, confirm is
 * always the rightmost.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun AlertDialogActions(
    onConfirmButtonClick: () -> Unit,
    confirmButtonText: String,
    modifier: Modifier = Modifier,
    dismissButtonText: String? = null,
    onDismissButtonClick: (() -> Unit)? = null,
    isConfirmButtonEnabled: Boolean = true,
    isDismissButtonEnabled: Boolean = true,
) {
    // Arrange action buttons in a row with the confirm button on the right
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = DialogDefaults.horizontalPadding,
                end = DialogDefaults.horizontalPadding,
                bottom = DialogDefaults.bottomPadding,
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)
    ) {
        // Dismiss button
        if (dismissButtonText != null) {
            // As in the bottom dialog, the dismiss label's colour follows its enabled state
            // through DialogDefaults.dismissTextColor, while the confirm label keeps the button's
            // default colour.
            TallanoTextButton(
                onClick = { onDismissButtonClick?.invoke() },
                enabled = isDismissButtonEnabled,
                compact = true,
                content = {
                    Text(
                        text = dismissButtonText,
                        color = DialogDefaults.dismissTextColor(isDismissButtonEnabled)
                    )
                }
            )
        }

        // Confirm button
        TallanoTextButton(
            onClick = onConfirmButtonClick,
            enabled = isConfirmButtonEnabled,
            compact = true,
            content = {
                Text(confirmButtonText)
            }
        )
    }
}
