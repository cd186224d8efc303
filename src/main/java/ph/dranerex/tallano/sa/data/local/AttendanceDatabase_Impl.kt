/*
 * Sets up the Room storage for one table, sa_time_entry, at schema version 2. On a fresh database
 * it creates that table and records the identity hash in room_master_table. On every open it
 * checks the on-disk columns against the expected layout, stores the database handle and starts
 * change tracking before notifying registered callbacks. The DAO is built once on first request
 * and then shared, clearAllTables empties the table and compacts the file, and getAutoMigrations
 * supplies the step from version 1.
 */
package ph.dranerex.tallano.sa.data.local

import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.AttendanceDao
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.DatabaseConfiguration
import androidx.room.migration.Migration
import androidx.room.migration.AutoMigrationSpec
import androidx.room.util.TableInfo

@Suppress("unchecked_cast")

public class AttendanceDatabase_Impl : AttendanceDatabase() {
  /**
   * Built on the first getTimeEntryDao call; Kotlin's default lazy is synchronized, so every
   * caller of this database object gets the same DAO instance.
   */
  private val timeEntryDao: Lazy<AttendanceDao> = lazy {
    TimeEntryDao(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 2 is the schema version. The first hash string passed after this delegate is the same
    // value that createAllTables writes into room_master_table, so the two must be changed
    // together.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
      public override fun createAllTables(_db: SupportSQLiteDatabase) {
        // This column list must stay identical to the one onValidateSchema expects and to the
        // table AttendanceTypeMigration builds, or opening the database fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sa_time_entry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date_time` TEXT NOT NULL, `attendance_type` TEXT NOT NULL, `briretro_code` TEXT NOT NULL, `selfie` TEXT NOT NULL, `latitude` REAL, `longitude` REAL)")
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02e3d8e4a59b24e0a2dc359ac6850390')")
      }

      // Only the data table is dropped; callbacks are told about the destructive migration so they
      // can react to the lost rows.
      public override fun dropAllTables(_db: SupportSQLiteDatabase) {
        _db.execSQL("DROP TABLE IF EXISTS `sa_time_entry`")
        val _callbacks: List<RoomDatabase.Callback>? = this@AttendanceDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(_db)
          }
        }
      }

      public override fun onCreate(_db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = this@AttendanceDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(_db)
          }
        }
      }

      public override fun onOpen(_db: SupportSQLiteDatabase) {
        // The database is stored before the invalidation tracker is set up and the callbacks run, so they all see it already
        // set.
        this@AttendanceDatabase_Impl.mDatabase = _db
        this@AttendanceDatabase_Impl.internalInitInvalidationTracker(_db)
        val _callbacks: List<RoomDatabase.Callback>? = this@AttendanceDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(_db)
          }
        }
      }

      // createInvalidationTracker declares no shadow tables, so there are no FTS tables here whose
      // triggers need removing.
      public override fun onPreMigrate(_db: SupportSQLiteDatabase) {
        androidx.room.util.dropFtsSyncTriggers(_db)
      }

      public override fun onPostMigrate(_db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo and compares it with what TableInfo.read finds on disk; on a
      // mismatch the message shows both layouts.
      public override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsTimeEntry: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        // Arguments are name, type, notNull, primary-key position, default and origin. Only id has
        // position 1, and latitude and longitude pass notNull false, so a NOT NULL on either on
        // disk would fail the check.
        _columnsTimeEntry.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsTimeEntry.put("date_time", TableInfo.Column("date_time", "TEXT", true, 0, null,
            1))
        _columnsTimeEntry.put("attendance_type", TableInfo.Column("attendance_type", "TEXT", true, 0,
            null, 1))
        _columnsTimeEntry.put("briretro_code", TableInfo.Column("briretro_code", "TEXT", true, 0,
            null, 1))
        _columnsTimeEntry.put("selfie", TableInfo.Column("selfie", "TEXT", true, 0, null, 1))
        _columnsTimeEntry.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, 1))
        _columnsTimeEntry.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, 1))
        val _foreignKeysTimeEntry: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTimeEntry: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTimeEntry: TableInfo = TableInfo("sa_time_entry", _columnsTimeEntry, _foreignKeysTimeEntry,
            _indicesTimeEntry)
        val _existingTimeEntry: TableInfo = TableInfo.read(_db, "sa_time_entry")
        if (!_infoTimeEntry.equals(_existingTimeEntry)) {
          return RoomOpenHelper.ValidationResult(false,
              "sa_time_entry(ph.dranerex.tallano.sa.data.entities.TimeEntry).\n Expected:\n" +
              _infoTimeEntry + "\n Found:\n" + _existingTimeEntry)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "02e3d8e4a59b24e0a2dc359ac6850390", "3eab9294e8f3f0fcabbccd6a981e5e40")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Must not run on the main thread. The delete happens inside a transaction, and the finally
   * block ends that transaction even if the delete throws.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `sa_time_entry`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full WAL checkpoint runs first, then VACUUM only when no outer transaction is still
      // open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Only sa_time_entry is observed, with no shadow tables and no views mapped to it.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "sa_time_entry")
  }

  /**
   * Maps the DAO class to the converter classes it needs.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> =
        HashMap<Class<out Any>, List<Class<out Any>>>()
    _typeConvertersMap.put(AttendanceDao::class.java, TimeEntryDao.Companion.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    // This is the only migration, covering 1 to 2. getRequiredAutoMigrationSpecs returns an empty spec set.
    _autoMigrations.add(AttendanceTypeMigration())
    return _autoMigrations
  }

  /**
   * Always returns the single lazily built DAO.
   */
  public override fun getTimeEntryDao(): AttendanceDao = timeEntryDao.value
}
