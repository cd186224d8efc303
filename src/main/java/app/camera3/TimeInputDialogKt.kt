/*
 * Shows a time-entry dialog seeded from the given time, which defaults to the current moment. It
 * reports the picked hour and minute through onConfirm as a LocalTime with zero seconds.
 * Dismissing and cancelling both call onDismiss.
 */
package app.camera3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import G.AcJY
import G.HpxH
import resources.BriretroState
import widgets.TimeInput
import widgets.alertDialog
import java.time.LocalTime

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun timeInputDialog(
    onConfirm: (LocalTime) -> Unit, onDismiss: () -> Unit,
    modifier: Modifier = Modifier, time: LocalTime = LocalTime.now()
) {
    val state = rememberTimePickerState(time.hour, time.minute)
    val confirmText = stringResource(BriretroState.confirm)
    val title = stringResource(BriretroState.title)
    // Remembered per state and onConfirm so the dialog gets a stable lambda; it reads the state
    // when confirm is pressed, not when the dialog is composed.
    alertDialog(onDismiss = onDismiss, onConfirm = remember(state, onConfirm) {
        {
            onConfirm(LocalTime.of(state.hour, state.minute))
        }
    }, modifier = modifier, title = title,
        confirmText = confirmText, onCancel = onDismiss,
        content = {
            Column(modifier = Modifier.padding(start = 24.dp, bottom = 24.dp,end = 24.dp)) {
                // HpxH is set to AcJY.BxVA only inside this content; TimeInput below sees the
                // outer value.
                CompositionLocalProvider(HpxH provides AcJY.BxVA, content = TimeInputDialogComposables.TimeInputDialogContent)
                Spacer(modifier = Modifier.height(24.dp))
                TimeInput(state)
            }
        })
}
