/*
 * Outcome of a submission: either an error as a TextResource or the resulting TimeEntryInfo.
 */
package app.attendance.submit

import ph.dranerex.tallano.common.data.entities.ProfileStatus
import ph.dranerex.tallano.core.util.TextResource
import ph.dranerex.tallano.sa.data.presentation.TimeEntryInfo

sealed interface SubmitResult {

    data class Error(val error: TextResource): SubmitResult

    /**
     * Profile status is optional and stays null unless the caller passes it.
     */
    data class SubmitSuccess(
        val info: TimeEntryInfo,
        val profileStatus: ProfileStatus? = null
    ): SubmitResult
}
