package ph.dranerex.tallano.sa.data.local

import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.AttendanceDao
import p2.EGlY
import p2.PECo
import p2.XnRT
import q2.PByy
import q2.URne
import r2.DxKh

@Suppress("unchecked_cast")

public class AttendanceDatabase_Impl : AttendanceDatabase() {
  /**
   * The DAO is created once, on first access, so every getTimeEntryDao call returns the same
   * instance.
   */
  private val timeEntryDao: Lazy<AttendanceDao> = lazy {
    TimeEntryDao(this)
  }

  protected override fun QMKE(config: XnRT): SupportSQLiteOpenHelper {
    // The 2 here matches the target number of AttendanceTypeMigration(1, 2). Keep them in step
    // when the schema changes.
    val _openCallback: SupportSQLiteOpenHelper.Callback = PECo(config, object : PECo.URne(2) {
      public override fun HpxH(_db: SupportSQLiteDatabase) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sa_time_entry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date_time` TEXT NOT NULL, `attendance_type` TEXT NOT NULL, `briretro_code` TEXT NOT NULL, `selfie` TEXT NOT NULL, `latitude` REAL, `longitude` REAL)")
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 holds the identity hash. This literal must stay identical to the first hash
        // string passed at the end of this callback.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02e3d8e4a59b24e0a2dc359ac6850390')")
      }

      public override fun BxVA(_db: SupportSQLiteDatabase) {
        // Dropping the table discards every stored time entry before the registered callbacks run.
        _db.execSQL("DROP TABLE IF EXISTS `sa_time_entry`")
        val _callbacks: List<EGlY.URne>? = this@AttendanceDatabase_Impl.PuJo
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.BxVA(_db)
          }
        }
      }

      public override fun Vwfc(_db: SupportSQLiteDatabase) {
        val _callbacks: List<EGlY.URne>? = this@AttendanceDatabase_Impl.PuJo
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.HpxH(_db)
          }
        }
      }

      public override fun GYOc(_db: SupportSQLiteDatabase) {
        // The database is stored before IfpN and the callbacks run, so they all see it already
        // set.
        this@AttendanceDatabase_Impl.HpxH = _db
        this@AttendanceDatabase_Impl.IfpN(_db)
        val _callbacks: List<EGlY.URne>? = this@AttendanceDatabase_Impl.PuJo
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.Vwfc(_db)
          }
        }
      }

      public override fun rJNM(_db: SupportSQLiteDatabase) {
        r2.URne.BxVA(_db)
      }

      public override fun TnHp(_db: SupportSQLiteDatabase) {
      }

      // The expected schema built here must mirror the CREATE statement exactly. Only id has
      // primary key position 1. Latitude and longitude are the only nullable columns (false),
      // matching their bare REAL type. Any difference returns false with both the expected and the
      // found descriptions.
      public override fun AZsy(_db: SupportSQLiteDatabase): PECo.PByy {
        val _columnsTimeEntry: HashMap<String, DxKh.AiMN> = HashMap<String, DxKh.AiMN>(7)
        _columnsTimeEntry.put("id", DxKh.AiMN("id", "INTEGER", true, 1, null, 1))
        _columnsTimeEntry.put("date_time", DxKh.AiMN("date_time", "TEXT", true, 0, null,
            1))
        _columnsTimeEntry.put("attendance_type", DxKh.AiMN("attendance_type", "TEXT", true, 0,
            null, 1))
        _columnsTimeEntry.put("briretro_code", DxKh.AiMN("briretro_code", "TEXT", true, 0,
            null, 1))
        _columnsTimeEntry.put("selfie", DxKh.AiMN("selfie", "TEXT", true, 0, null, 1))
        _columnsTimeEntry.put("latitude", DxKh.AiMN("latitude", "REAL", false, 0, null, 1))
        _columnsTimeEntry.put("longitude", DxKh.AiMN("longitude", "REAL", false, 0, null, 1))
        // No foreign keys or indices are expected. Adding either to the CREATE statement requires
        // adding it here too, or validation fails.
        val _foreignKeysTimeEntry: HashSet<DxKh.PByy> = HashSet<DxKh.PByy>(0)
        val _indicesTimeEntry: HashSet<DxKh.DxKh_2> = HashSet<DxKh.DxKh_2>(0)
        val _infoTimeEntry: DxKh = DxKh("sa_time_entry", _columnsTimeEntry, _foreignKeysTimeEntry,
            _indicesTimeEntry)
        val _existingTimeEntry: DxKh = DxKh.TnHp.HpxH(_db, "sa_time_entry")
        if (!_infoTimeEntry.equals(_existingTimeEntry)) {
          return PECo.PByy(false,
              "sa_time_entry(ph.dranerex.tallano.sa.data.entities.TimeEntry).\n Expected:\n" +
              _infoTimeEntry + "\n Found:\n" + _existingTimeEntry)
        }
        return PECo.PByy(true, null)
      }
    }, "02e3d8e4a59b24e0a2dc359ac6850390", "3eab9294e8f3f0fcabbccd6a981e5e40")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.HpxH)
        .name(config.BxVA)
        .callback(_openCallback)
        .build()
    val _helper: SupportSQLiteOpenHelper = config.Vwfc.create(_sqliteConfig)
    return _helper
  }

  protected override fun PuJo(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only sa_time_entry is observed for changes. There are no shadow or view tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "sa_time_entry")
  }

  protected override fun eNDM(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> =
        HashMap<Class<out Any>, List<Class<out Any>>>()
    _typeConvertersMap.put(AttendanceDao::class.java, TimeEntryDao.Companion.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun FVGv(): Set<Class<out URne?>> {
    val _autoMigrationSpecsSet: HashSet<Class<out URne?>> = HashSet<Class<out URne?>>()
    return _autoMigrationSpecsSet
  }

  public override
      fun BvLr(autoMigrationSpecs: Map<Class<out URne?>, URne>):
      List<PByy> {
    val _autoMigrations: MutableList<PByy> = mutableListOf<PByy>()
    // This is the only migration, covering 1 to 2. FVGv returns an empty spec set.
    _autoMigrations.add(AttendanceTypeMigration())
    return _autoMigrations
  }

  public override fun getTimeEntryDao(): AttendanceDao = timeEntryDao.value
}
