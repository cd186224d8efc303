package dao

import attendance.model.TimeEntry2

/**
 * Room access to the locally stored attendance time entries (table sa_time_entry).
 */
interface AttendanceDao {
    suspend fun deleteAll()

    suspend fun insert(timeEntry: TimeEntry2)

    suspend fun delete(vararg timeEntries: TimeEntry2)

    suspend fun getAll(): List<TimeEntry2>
}
