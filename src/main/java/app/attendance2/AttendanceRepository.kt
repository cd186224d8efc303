/*
 * Declares attendance calls: syncing locally stored time entries in bulk, and submitting one entry
 * with a file, returning TimeEntryInfo.
 */
package app.attendance2

import attendance.model.TimeEntry2
import java.io.File
import ph.dranerex.tallano.sa.data.presentation.TimeEntryInfo
import ph.dranerex.tallano.sa.data.request.TimeEntryRequest

interface AttendanceRepository{
    suspend fun uploadLocalAttendance(timeEntries:List<TimeEntry2>)
    suspend fun submitTimeEntry(timeEntryRequest: TimeEntryRequest, selfId: File):TimeEntryInfo
}
