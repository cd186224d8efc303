/*
 * Keeps an UpdateLeadState across recomposition and saved-state restore, and builds a fresh one
 * whenever maximumAllowedDate changes.
 */
package ph.dranerex.tallano.sa.leads.update

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import java.time.LocalDate

@Composable
fun rememberUpdateLeadState(maximumAllowedDate: LocalDate): UpdateLeadState {
	return rememberSaveable(maximumAllowedDate, saver = UpdateLeadState.saver(maximumAllowedDate)) {
		UpdateLeadState(maximumAllowedDate = maximumAllowedDate)
	}
}
