/*
 * Stores, deletes and reads attendance time entries through the DAO, each call switched to the
 * injected IO dispatcher and wrapped in safeRoomHelper.safeTransaction. Only inserts also schedule
 * attendance work.
 */
package app.attendance2

import app.storage.SafeRoomHelper
import dao.AttendanceDao
import attendance.model.TimeEntry2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ph.dranerex.tallano.sa.worker.AttendanceWorkScheduler

internal class LocalAttendanceRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val attendanceDao: AttendanceDao,
    private val worker: AttendanceWorkScheduler,
    private val safeRoomHelper: SafeRoomHelper
) : LocalAttendanceDataSource {

    override suspend fun insertTimeEntry(timeEntry: TimeEntry2) =
        withContext(ioDispatcher) {
            safeRoomHelper.safeTransaction {
                attendanceDao.insert(timeEntry)
                // Reached only if the insert returns without throwing, so work is scheduled only
                // after an entry has been written.
                worker.scheduleAttendanceWork()
            }
        }

    override suspend fun deleteTimeEntries(timeEntries: Array<TimeEntry2>) =
        withContext(ioDispatcher) {
            safeRoomHelper.safeTransaction {
                // An empty array clears every stored entry
                if (timeEntries.isEmpty()) {
                    attendanceDao.deleteAll()
                } else {
                    // The spread operator hands the array to the DAO's vararg delete, removing
                    // just those entries.
                    attendanceDao.delete(*timeEntries)
                }
            }
        }

    /**
     * The list is the value the transaction block returns.
     */
    override suspend fun getTimeEntries(): List<TimeEntry2> = withContext(ioDispatcher) {
        safeRoomHelper.safeTransaction {
            attendanceDao.getAll()
        }
    }
}
