/*
 * Declares local storage of time entries: insert one, delete an array, read all.
 */
package app.attendance2

import attendance.model.TimeEntry2

interface LocalAttendanceDataSource{
    suspend fun insertTimeEntry(timeEntry2: TimeEntry2)
    suspend fun deleteTimeEntries(list:Array<TimeEntry2>)
    suspend fun getTimeEntries():List<TimeEntry2>
}
