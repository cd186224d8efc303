/*
 * Implements AttendanceDao over a RoomDatabase for the sa_time_entry table. Every write (insert,
 * delete, deleteAll) runs through CoroutinesRoom.execute inside a transaction, and a throw before
 * setTransactionSuccessful makes endTransaction roll the change back. getAll reads all rows
 * outside an explicit transaction, with a cancellation signal, and maps each cursor row to a
 * TimeEntry2. The two converters turn OffsetDateTime and AttendanceType into stored strings and
 * back. Both the insertion adapter and getAll use them, so writes and reads share one text form.
 */
package ph.dranerex.tallano.sa.data.local

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import converter.AttendanceTypeConverter
import converter.DateTimeConverter
import dao.AttendanceDao
import attendance.model.TimeEntry2
import java.time.OffsetDateTime
import java.util.ArrayList
import java.util.concurrent.Callable
import ph.dranerex.tallano.sa.attendance.AttendanceType

class TimeEntryDao(private val __db: RoomDatabase) : AttendanceDao {
    private val dateTimeConverter = DateTimeConverter()
    private val attendanceTypeConverter = AttendanceTypeConverter()
    /**
     * The statement adapters and the shared delete-all statement are created once per DAO and
     * reused by every call.
     */
    private val insertionAdapter = TimeEntryInsertionAdapter(__db)
    private val deletionAdapter = TimeEntryDeletionAdapter(__db)
    private val deleteAllQuery: SharedSQLiteStatement = TimeEntryDeleteAllQuery(__db)

    override suspend fun deleteAll() {
        return CoroutinesRoom.execute(__db, true, Callable<Unit> {
            // The shared statement is acquired before the transaction and released in the outer
            // finally, so it goes back for reuse even if the delete throws.
            val _stmt: SupportSQLiteStatement = deleteAllQuery.acquire()
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                deleteAllQuery.release(_stmt)
            }
        })
    }

    override suspend fun insert(timeEntry: TimeEntry2) {
        return CoroutinesRoom.execute(__db, true, Callable<Unit> {
            __db.beginTransaction()
            try {
                // INSERT OR ABORT: a row that conflicts with an existing one throws here, which
                // skips setTransactionSuccessful so nothing is committed.
                insertionAdapter.insert(timeEntry)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override suspend fun delete(vararg timeEntries: TimeEntry2) {
        return CoroutinesRoom.execute(__db, true, Callable<Unit> {
            __db.beginTransaction()
            try {
                // Each entry is matched by id alone; other fields are not compared, and an id with
                // no matching row changes nothing.
                deletionAdapter.handleMultiple(timeEntries)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override suspend fun getAll(): List<TimeEntry2> {
        val _sql: String = "SELECT * FROM sa_time_entry"
        // 0 is the number of bind arguments; this query has no placeholders.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<List<TimeEntry2>> {
            val _cursor: Cursor = query(__db, _statement, false, null)
            try {
                // Column positions are resolved by name once per query; a missing column throws
                // instead of reading the wrong index.
                val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                val _cursorIndexOfDateTime: Int = getColumnIndexOrThrow(_cursor, "date_time")
                val _cursorIndexOfAttendanceType: Int = getColumnIndexOrThrow(_cursor, "attendance_type")
                val _cursorIndexOfBriretroCode: Int = getColumnIndexOrThrow(_cursor, "briretro_code")
                val _cursorIndexOfSelfie: Int = getColumnIndexOrThrow(_cursor, "selfie")
                val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
                val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
                val _result: MutableList<TimeEntry2> = ArrayList<TimeEntry2>(_cursor.getCount())
                while (_cursor.moveToNext()) {
                    val _item:
                            TimeEntry2
                    val _tmpId: Long = _cursor.getLong(_cursorIndexOfId)
                    val _tmpDateTime:
                            OffsetDateTime
                    val _tmp: String? = _cursor.getString(_cursorIndexOfDateTime)
                    // date_time and attendance_type are stored as text and parsed back through the
                    // same converters that write them in bind.
                    _tmpDateTime = dateTimeConverter.toOffsetDateTime(_tmp)
                    val _tmpAttendanceType:
                            AttendanceType
                    val _tmp_1: String? = _cursor.getString(_cursorIndexOfAttendanceType)
                    _tmpAttendanceType = attendanceTypeConverter.toAttendanceType(_tmp_1)
                    val _tmpBriretroCode: String = _cursor.getString(_cursorIndexOfBriretroCode)
                    val _tmpSelfie: String = _cursor.getString(_cursorIndexOfSelfie)
                    val _tmpLatitude: Double?
                    if (_cursor.isNull(_cursorIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
                    }
                    val _tmpLongitude: Double?
                    if (_cursor.isNull(_cursorIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
                    }
                    _item = TimeEntry2(_tmpId,_tmpDateTime,_tmpAttendanceType,_tmpBriretroCode,_tmpSelfie,_tmpLatitude,_tmpLongitude)
                    _result.add(_item)
                }
                _result
            } finally {
                // The cursor and the pooled query are freed even when mapping throws; release
                // returns the RoomSQLiteQuery to Room's pool for reuse.
                _cursor.close()
                _statement.release()
            }
        })
    }

    /**
     * Inner class so that bind can use the DAO's converters. The column order in createQuery fixes
     * bind indexes 1 to 7.
     */
    inner class TimeEntryInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<TimeEntry2>(database) {
        override fun createQuery(): String {
            // nullif(?, 0) stores NULL in place of an id of 0, so an entry built with id 0 is not
            // inserted with 0 as its id; any other id is inserted as given.
            return "INSERT OR ABORT INTO `sa_time_entry` (`id`,`date_time`,`attendance_type`,`briretro_code`,`selfie`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: TimeEntry2) {
            statement.bindLong(1, entity.id)
            val _tmp: String = dateTimeConverter.fromOffsetDateTime(entity.dateTime)
            statement.bindString(2, _tmp)
            val _tmp_1: String = attendanceTypeConverter.fromAttendanceType(entity.attendanceType)
            statement.bindString(3, _tmp_1)
            statement.bindString(4, entity.briretroCode)
            statement.bindString(5, entity.selfie)
            val _tmpLatitude: Double? = entity.latitude
            // Null coordinates are bound as SQL NULL, because bindDouble takes only a non-null
            // value.
            if (_tmpLatitude == null) {
                statement.bindNull(6)
            } else {
                statement.bindDouble(6, _tmpLatitude)
            }
            val _tmpLongitude: Double? = entity.longitude
            if (_tmpLongitude == null) {
                statement.bindNull(7)
            } else {
                statement.bindDouble(7, _tmpLongitude)
            }
        }
    }

    /**
     * Needs only the id, so unlike the insertion adapter it is not inner and uses no converter.
     */
    class TimeEntryDeletionAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<TimeEntry2>(database) {
        override fun createQuery(): String {
            return "DELETE FROM `sa_time_entry` WHERE `id` = ?"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: TimeEntry2) {
            statement.bindLong(1, entity.id)
        }
    }

    class TimeEntryDeleteAllQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {
        public override fun createQuery(): String {
            return "DELETE FROM sa_time_entry"
        }
    }

    companion object {
        /**
         * No converter classes have to be supplied from outside; both converters are created
         * directly in this DAO.
         */
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
