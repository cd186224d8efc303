/*
 * Rebuilds sa_time_entry to move version 1 data into the version 2 layout. It creates a new table,
 * copies every row across, drops the old table, renames the new one into place, and then runs the
 * post-migrate hook of the database callback object.
 */
package ph.dranerex.tallano.sa.data.local

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration
import androidx.room.migration.AutoMigrationSpec

public class AttendanceTypeMigration : Migration(1, 2) {
    private val autoMigrationSpec: AutoMigrationSpec = AttendanceDatabase.AttendanceDatabaseCallback()
    public override fun migrate(db: SupportSQLiteDatabase) {
        // These columns must match the table that createAllTables creates for version 2.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_sa_time_entry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date_time` TEXT NOT NULL, `attendance_type` TEXT NOT NULL, `briretro_code` TEXT NOT NULL, `selfie` TEXT NOT NULL, `latitude` REAL, `longitude` REAL)")
        // The old attendance_mode column is copied into attendance_type
        db.execSQL("INSERT INTO `_new_sa_time_entry` (`id`,`date_time`,`attendance_type`,`briretro_code`,`selfie`,`latitude`,`longitude`) SELECT `id`,`date_time`,`attendance_mode`,`briretro_code`,`selfie`,`latitude`,`longitude` FROM `sa_time_entry`")
        // The old table is dropped before the rename so that its name is free.
        db.execSQL("DROP TABLE `sa_time_entry`")
        db.execSQL("ALTER TABLE `_new_sa_time_entry` RENAME TO `sa_time_entry`")
        // The hook runs after the rename, so it sees the final table.
        autoMigrationSpec.onPostMigrate(db)
    }
}
