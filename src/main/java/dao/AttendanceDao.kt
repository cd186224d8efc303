package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import attendance.model.TimeEntry2

/**
 * Time entries kept on the device until the attendance worker has sent them (table sa_time_entry,
 * implemented by TimeEntryDao).
 */
@Dao
interface AttendanceDao {

    @Insert
    suspend fun insert(timeEntry: TimeEntry2)

    @Delete
    suspend fun delete(vararg timeEntries: TimeEntry2)

    @Query("DELETE FROM sa_time_entry")
    suspend fun deleteAll()

    @Query("SELECT * FROM sa_time_entry")
    suspend fun getAll(): List<TimeEntry2>
}
