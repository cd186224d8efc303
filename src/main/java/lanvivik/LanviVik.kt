/*
 * Groups factory functions that build attendance dependencies from shared inputs: Retrofit service
 * proxies via retrofit.create, WorkManager-backed schedulers, the attendance database, its DAO and
 * a local data source. The database feeds both the DAO provider and the repository provider. The
 * repository also needs the DAO and the work scheduler, so those are built before it.
 */
package lanvivik

import android.content.Context
import androidx.work.WorkManager
import app.attendance2.LocalAttendanceDataSource
import app.attendance2.LocalAttendanceRepositoryImpl
import dao.AttendanceDao
import app.storage.RoomDatabaseFactory
import app.storage.SafeRoomHelper
import di.CallAssignmentService as DiApi
import di.CallLogService as DiDataApi
import kotlinx.coroutines.CoroutineDispatcher
import ph.dranerex.tallano.sa.attendance.syvorio.worker.AttendanceIdleScheduler
import ph.dranerex.tallano.sa.data.local.AttendanceDatabase
import ph.dranerex.tallano.sa.worker.AttendanceWorkScheduler
import retrofit2.Retrofit
import tallano.api.AttendanceApi
import tallano.api.LeadApi
import tallano.api.ReportApi

interface LanviVik {
    // Providers
    companion object LanviVikInstance {
        fun provideAttendanceWorker(
            workManager: WorkManager
        ): AttendanceWorkScheduler = AttendanceWorkScheduler(workManager)

        /**
         * The encryption flag goes to AttendanceDatabase.create as its last argument, after the
         * room factory.
         */
        fun provideAttendanceDatabase(
            context: Context,
            encryption: Boolean,
            roomProvider: RoomDatabaseFactory
        ) = AttendanceDatabase.create(
            context,
            roomProvider,
            encryption
        )

        fun provideAttendanceApi(
            retrofit: Retrofit
        ): AttendanceApi = retrofit.create(AttendanceApi::class.java)

        /**
         * The DAO comes from getTimeEntryDao, so this needs a database already made by
         * provideAttendanceDatabase.
         */
        fun provideAttendanceDao(
            database: AttendanceDatabase
        ) = database.getTimeEntryDao()


        /**
         * DiApi and DiDataApi are import aliases for the di package's service interfaces; each
         * call to these providers makes a new Retrofit proxy.
         */
        fun provideDiApi(
            retrofit: Retrofit
        ): DiApi = retrofit.create(DiApi::class.java)


        fun provideAttendanceSyncApi(
            retrofit: Retrofit
        ): ReportApi =
            retrofit.create(ReportApi::class.java)


        fun provideDiDataApi(
            retrofit: Retrofit
        ): DiDataApi = retrofit.create(DiDataApi::class.java)


        fun provideSyvoRioWorker(
            workManager: WorkManager
        ): AttendanceIdleScheduler {
            return AttendanceIdleScheduler(workManager = workManager)
        }


        fun provideAttendanceSelfieApi(
            retrofit: Retrofit
        ): LeadApi =
            retrofit.create(LeadApi::class.java)


        /**
         * The database is used only through SafeRoomHelper, built here with the label
         * "attendance", and context only goes to that helper; the repository queries attendanceDao
         * directly.
         */
        fun provideAttendanceRepository(
            context: Context,
            ioDispatcher: CoroutineDispatcher,
            database: AttendanceDatabase,
            attendanceDao: AttendanceDao,
            attendanceWorkerUtil: AttendanceWorkScheduler
        ): LocalAttendanceDataSource {
            return LocalAttendanceRepositoryImpl(
                ioDispatcher = ioDispatcher,
                attendanceDao = attendanceDao,
                worker = attendanceWorkerUtil,
                safeRoomHelper = SafeRoomHelper(context, database, "attendance")
            )
        }
    }
}
