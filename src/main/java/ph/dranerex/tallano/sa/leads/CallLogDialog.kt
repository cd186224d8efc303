/*
 * Shows one call's details in a rounded dialog: a heading, then label and value rows for the
 * duration, start time and end time of the given CallEvent. Whether the dialog stays on screen is
 * up to the caller, which gets LeadEvent.OnDismiss from either action and has to hide the dialog
 * itself.
 */
package ph.dranerex.tallano.sa.leads

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import tallano.designsystem.component.AlertDialogs
import ph.dranerex.tallano.sa.calls.data.entities.CallEvent
import app.util.formatTemporal

/**
 * Keeps no state of its own: all data comes from callEvent and every user action goes out through
 * onEvent, so recomposing with a new CallEvent simply redraws the rows.
 */
@Composable
fun CallLogDialog(
    onEvent: (LeadEvent) -> Unit,
    callEvent: CallEvent,
    modifier: Modifier = Modifier
) {
    // Dismissing and confirming both close the dialog the same way
    AlertDialogs.alertDialog(
        onDismiss = {
            onEvent(LeadEvent.OnDismiss)
        },
        onConfirmation = {
            onEvent(LeadEvent.OnDismiss)
        },
        title = stringResource(R.string.call_log),
        modifier = modifier,
        shape = RoundedCornerShape(16.dp)
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            // Sets high content alpha for the texts below, so they draw at full emphasis whatever
            // alpha the surrounding dialog provides.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                Text(
                    text = stringResource(R.string.call_details),
                    style = MaterialTheme.typography.h6
                )

                Spacer(
                    modifier = Modifier.height(12.dp)
                )

                Text(
                    text = stringResource(R.string.duration),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.subtitle2
                )

                // Splits the duration into total hours, which can go past 23 for long calls, and
                // the 0–59 minute and second remainders; for example 3725 seconds gives 1, 2 and 5
                // as the duration_value format arguments.
                Text(
                    text = stringResource(
                        R.string.duration_value,
                        callEvent.duration.toHours(),
                        callEvent.duration.toMinutesPart(),
                        callEvent.duration.toSecondsPart()
                    ),
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.subtitle2
                )

                Text(
                    text = stringResource(R.string.start_time),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.subtitle2
                )

                // The pattern gives an abbreviated month, two-digit day, four-digit year and a
                // 12-hour clock with an AM/PM marker; the end time below uses the same pattern, so
                // both rows read alike.
                Text(
                    text = callEvent.started.formatTemporal(
                        "MMM dd, yyyy hh:mm a"
                    ),
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.subtitle2
                )

                Text(
                    text = stringResource(R.string.end_time),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.subtitle2
                )

                Text(
                    text = callEvent.ended.formatTemporal(
                        "MMM dd, yyyy hh:mm a"
                    ),
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.subtitle2
                )

                // Leaves 48dp of empty space under the end time inside the dialog content.
                Spacer(modifier = Modifier.height(48.dp))
            }
        }
    }
}
