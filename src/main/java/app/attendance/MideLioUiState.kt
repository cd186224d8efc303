/*
 * Holds the last attendance type and date, which stay null until they are loaded from the store.
 */
package app.attendance

import java.time.LocalDate

data class MideLioUiState(
    val lastAttendanceType: String? = null,
    val lastAttendanceDate: LocalDate? = null,
)
