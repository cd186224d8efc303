/*
 * Holds optional employee and date-range criteria for attendance queries.
 */
package attendance.paging

import java.time.LocalDate

data class AttendancePagingFilter(
    val employeeCode: String? = null,
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null
)
