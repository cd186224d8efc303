/*
 * Room database that exposes AttendanceDao through getTimeEntryDao. Its companion builds an
 * instance by handing the context, this class, the name "attendance" and the debug flag to the
 * supplied RoomDatabaseFactory.
 */
package ph.dranerex.tallano.sa.data.local

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import dao.AttendanceDao
import app.storage.RoomDatabaseFactory

abstract class AttendanceDatabase : RoomDatabase() {
    abstract fun getTimeEntryDao(): AttendanceDao

    /**
     * Auto-migration spec with no custom steps.
     */
    class AttendanceDatabaseCallback : AutoMigrationSpec

    companion object AttendanceDatabaseFactory {
        fun create(
            context: Context,
            roomProvider: RoomDatabaseFactory,
            isDebug: Boolean,
        ): AttendanceDatabase =
            roomProvider.createDatabase(
                context,
                AttendanceDatabase::class.java,
                "attendance",
                isDebug,
            )
    }
}
