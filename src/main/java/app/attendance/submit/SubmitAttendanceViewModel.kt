/*
 * Drives the attendance submission screen through an Orbit container. Events from handleEvent
 * update a state that holds the selfie file, a loading flag and the Briretro list, and outcomes
 * reach the UI as SubmitResult side effects. On submit it reads the selfie from state, gets a
 * location, and sends a time entry stamped with the injected clock to the repository. On success
 * it schedules or cancels the chat status workers according to the attendance type and records the
 * last type and date in preferences. If the failure is an AppIoException or CauseWrapperException,
 * the same entry is stored on the device instead.
 */
package app.attendance.submit

import androidx.lifecycle.ViewModel
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.prefs.PreferencesStore
import app.attendance2.AttendanceRepository
import app.attendance2.LocalAttendanceDataSource
import app.ui.util.runIntent
import app.ui.util.toBase64
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import attendance.model.TimeEntry2
import errors.toErrorMessage
import files.FileResolver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.location.LocationCancellationException
import app.location.LocationProvider
import messages.LocationErrorMessage
import app.error.AppIoException
import app.error.CauseWrapperException
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import java.io.File
import java.time.Clock
import java.time.LocalDateTime
import java.time.OffsetDateTime
import ph.dranerex.tallano.common.data.entities.ProfileStatus
import ph.dranerex.tallano.core.chat.core.ui.veldario.worker.ChatStatusNotifierScheduler
import ph.dranerex.tallano.core.chat.core.worker.ChatStatusScheduler
import ph.dranerex.tallano.core.util.asText
import ph.dranerex.tallano.core.worker.CacheDirWorkScheduler
import ph.dranerex.tallano.sa.attendance.AttendanceType
import ph.dranerex.tallano.sa.data.presentation.TimeEntryInfo
import ph.dranerex.tallano.sa.data.request.TimeEntryRequest
import briretro.BriretroRepository
import timber.log.Timber

/**
 * The Clock is assisted, so Factory callers supply it; every timestamp this class produces comes
 * from it.
 */
class SubmitAttendanceViewModel @AssistedInject constructor(
    @Assisted private val clock: Clock,
    workManager: WorkManager,
    private val appStateRepository: PreferencesStore,
    private val autoChatStatusUpdateWorker: ChatStatusNotifierScheduler,
    private val chatHeartbeatWorkerUtil: ChatStatusScheduler,
    private val localAttendanceRepository: LocalAttendanceDataSource,
    private val repository: AttendanceRepository,
    private val briretroRepository: BriretroRepository,
    private val locationProvider: LocationProvider,
    private val fileResolver: FileResolver,
    private val cacheDirWorkerUtil: CacheDirWorkScheduler,
) : ViewModel(), ContainerHost<SubmitAttendanceUiState, SubmitResult> {

    /**
     * The creation block starts fetchBriretro, so the list loads without waiting for a retry
     * event.
     */
    override val container = container<SubmitAttendanceUiState, SubmitResult>(SubmitAttendanceUiState()) {
        fetchBriretro()
    }
    /**
     * Only the first WorkInfo with this tag is emitted, or null when none exists; any others
     * sharing the tag are ignored.
     */
    val idleWorkInfo: Flow<WorkInfo?> =
        workManager.getWorkInfosByTagFlow("AttendanceIdleWorker")
            .map { it.firstOrNull() }

    /**
     * Enqueues the cache directory work before the ViewModel is torn down, each time this screen's
     * ViewModel is cleared.
     */
    override fun onCleared() {
        cacheDirWorkerUtil.enqueueCacheDirWork()
        super.onCleared()
    }

    fun handleEvent(event: SubmitAttendanceEvent) = when (event) {
        is SubmitAttendanceEvent.OnSubmit -> submit(event.attendanceType, event.briretroCode)
        is SubmitAttendanceEvent.OnUpdateSelfie -> updateSelfie(event.selfiePath)
        is SubmitAttendanceEvent.OnRetryBriretro -> fetchBriretro()
        is SubmitAttendanceEvent.OnSelfieExpired -> expireSelfie()
    }

    /**
     * After this, a submit fails at checkNotNull on the selfie until updateSelfie supplies a new
     * path.
     */
    private fun expireSelfie() = intent {
        reduce {
            state.copy(selfieFile = null, isSelfieValid = false)
        }
    }

    /**
     * The path is wrapped without checking that the file exists; it is only read when the entry is
     * sent or encoded.
     */
    private fun updateSelfie(path: String) = intent {
        val image = File(path)
        reduce {
            state.copy(selfieFile = image, isSelfieValid = true)
        }
    }

    private fun submit(attendanceType: AttendanceType, briretroCode: String) = runIntent(
        {
            reduce {
                state.copy(
                    isLoading = true
                )
            }
            // A missing selfie throws IllegalStateException. That exception is not an I/O type, so
            // the error branch resets isLoading and reports it through toErrorMessage.
            val image = checkNotNull(state.selfieFile)
            // The location may be null, in which case latitude and longitude go into the request
            // as null.
            val location = locationProvider.requestOrGetLastLocation()
            val requestModel = TimeEntryRequest(
                attendanceType.api,
                LocalDateTime.now(clock).toString(),
                briretroCode,
                location?.latitude,
                location?.longitude
            )
            val result = repository.submitTimeEntry(requestModel, image)
            // Worker routing uses the attendance type returned by the server, not the one that was
            // requested.
            when (result.attendanceType) {
                AttendanceType.ClockIn, AttendanceType.BreakOut -> {
                    chatHeartbeatWorkerUtil.schedule()
                }
                AttendanceType.ClockOut, AttendanceType.BreakIn -> {
                    autoChatStatusUpdateWorker.cancel()
                    chatHeartbeatWorkerUtil.cancel()
                }
            }
            // Preferences take the returned type's api value and the date part of the returned
            // clock time.
            appStateRepository.lastAttendanceType = result.attendanceType.api
            appStateRepository.lastAttendanceDate = result.clockTime.toLocalDate()

            reduce {
                state.copy(
                    isLoading = false
                )
            }
            postSideEffect(SubmitResult.SubmitSuccess(result))
            // The selfie is deleted only after success. On failure it stays in place, so the local
            // fallback can still read and encode it.
            fileResolver.delete(image)
        },
        { error ->
            Timber.e(error)
            // Connectivity failures fall back to storing the entry on the device
            if (error is AppIoException || error is CauseWrapperException) {
                // Runs as a separate intent, so isLoading stays true until it finishes. It takes a
                // fresh time and location, so the stored time is when the fallback runs.
                saveLocalTimeEntry(attendanceType, briretroCode)
            } else {
                reduce {
                    state.copy(
                        isLoading = false
                    )
                }
                // A cancelled location request gets a fixed location message instead of a message
                // derived from the error.
                if (error is LocationCancellationException) {
                    postSideEffect(SubmitResult.Error(LocationErrorMessage.asText()))
                } else {
                    postSideEffect(SubmitResult.Error(error.toErrorMessage()))
                }
            }
        }
    )

    /**
     * Stores the entry with the selfie embedded as Base64, which is why the image file can be
     * deleted once the insert succeeds.
     */
    private fun saveLocalTimeEntry(clockType: AttendanceType, briretroCode: String) = runIntent(
        {
            val location = locationProvider.requestOrGetLastLocation()
            val time = OffsetDateTime.now(clock)
            val image = checkNotNull(state.selfieFile)
            val timeEntry = TimeEntry2(
                dateTime = time,
                attendanceType = clockType,
                briretroCode = briretroCode,
                selfie = image.toBase64(),
                latitude = location?.latitude,
                longitude = location?.longitude
            )
            localAttendanceRepository.insertTimeEntry(timeEntry)
            appStateRepository.lastAttendanceType = clockType.api
            appStateRepository.lastAttendanceDate = time.toLocalDate()

            // On this path the profile status comes from the requested type and travels in the
            // success effect; the chat workers are not touched here.
            val profileStatus = when (clockType) {
                AttendanceType.ClockIn, AttendanceType.BreakOut -> ProfileStatus.Online
                AttendanceType.ClockOut, AttendanceType.BreakIn -> ProfileStatus.Offline
            }
            reduce {
                state.copy(
                    isLoading = false
                )
            }

            val timeEntryInfo = TimeEntryInfo(clockType, null, time.toLocalDateTime())
            postSideEffect(SubmitResult.SubmitSuccess(timeEntryInfo, profileStatus))
            fileResolver.delete(image)
            Timber.i("Local time entry saved")
        },
        { error ->
            Timber.e(error)
            // Any failure here, including one from the insert, leaves the entry unsaved and the
            // selfie file in place.
            reduce {
                state.copy(
                    isLoading = false
                )
            }
            postSideEffect(SubmitResult.Error(error.toErrorMessage()))
        }
    )

    private fun fetchBriretro() = runIntent(
        {
            // Setting Loading first lets a retry show progress again after an earlier Error state.
            reduce { state.copy(briretroState = BriretroState.Loading) }
            val briretroList = briretroRepository.getTimeEntries()
            // An empty result maps to Empty rather than to a Success holding an empty list.
            val briretroState = if (briretroList.isEmpty()) {
                BriretroState.Empty
            } else {
                BriretroState.Success(briretroList)
            }
            reduce {
                state.copy(briretroState = briretroState)
            }
        },
        { error ->
            Timber.e(error)
            reduce {
                // The throwable itself is kept in state, so the UI decides how to present it.
                state.copy(briretroState = BriretroState.Error(error))
            }
        }
    )

    /**
     * Assisted factory through which callers create the ViewModel with the Clock it should use.
     */
    @AssistedFactory
    interface Factory {

        fun create(clock: Clock): SubmitAttendanceViewModel
    }
}
