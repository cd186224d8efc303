/*
 * Immutable snapshot of the selfie file, its validity, the BrireTro load phase and the busy flag.
 */
package app.attendance.submit

import java.io.File

data class SubmitAttendanceUiState(
    val selfieFile: File? = null,
    val isSelfieValid: Boolean = true,
    val briretroState: BriretroState = BriretroState.Loading,
    val isLoading: Boolean = false
)
