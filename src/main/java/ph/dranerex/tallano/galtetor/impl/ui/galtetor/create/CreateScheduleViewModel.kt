/*
 * Backs a screen for creating a visit schedule: it keeps a single Screen state holding the
 * available sales rooms, the selected room and its index, and the chosen date and time. It also
 * sends one-off UI events. Building the ViewModel starts loading the rooms from the repository.
 * The dialog and picker methods only read the state and send an event. setSelectedPos and
 * updateDateTime store a new state and send a matching event in one reduce call.
 * createVisitSchedule turns the selected room and the date and time into a request. Every method
 * works through stateHolder.observe on ScreenState.Screen.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor.create

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import logging.Logger
import app.pos.visit.GalteTorScheduleRequest
import app.pos.visit.PosCode
import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.GalteTorCreateEvent.CreateSuccessful
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.GalteTorCreateEvent.OnSalesroomsFetched
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.GalteTorCreateEvent.SelectPos
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.GalteTorCreateEvent.SetSelectedPos
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.GalteTorCreateEvent.ShowDatePicker
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.GalteTorCreateEvent.ShowTimePicker
import ph.dranerex.tallano.galtetor.impl.ui.galtetor.create.GalteTorCreateEvent.UpdateDateTimeDisplay
import ralnevo.GalteTorRepository
import app.injection.UiState
import viewmodel.BaseViewModel

/**
 * The assisted localDate becomes currentDate of the first Screen state, so whoever calls
 * Factory.create picks the starting day, while the repository comes from injection.
 */
class CreateScheduleViewModel @AssistedInject constructor(
    private val galteTorRepository: GalteTorRepository,
    @Assisted localDate: LocalDate
) : BaseViewModel<ScreenState>(ScreenState.Screen(currentDate = localDate)) {

    /**
     * Turns the zoned visit time into text ending in its offset, for example a 09:30 visit in a
     * zone at +08:00 ends in T09:30:00+08:00.
     */
    private val isoFormatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    init {
        // Runs once for each ViewModel instance, so the rooms load as soon as the screen's
        // ViewModel is built.
        fetchAvailableSalesRooms()
    }

    private fun fetchAvailableSalesRooms() {
        // Sends loading first, then fetches. The date and time display is pushed only while no
        // rooms are stored yet, so the first load shows the starting values. Repository errors
        // reach onError and become an ErrorState.
        stateHolder.observe(
            ScreenState.Screen::class,
            onNext = { screen ->
                sendUiState { UiState.UiStateLoading }

                val availableSalesRooms = galteTorRepository.getAvailableSalesRooms()

                // show the current date and time while no sales room has been loaded yet
                if (screen.availablePos.isEmpty())
                    sendUiState {
                        UpdateDateTimeDisplay(
                            visitDate = screen.currentDate,
                            visitTime = screen.currentTime
                        )
                    }

                updateScreen { screen.copy(availablePos = availableSalesRooms) }
                sendUiState { OnSalesroomsFetched }
            },
            onError = { error, _ -> sendUiState { UiState.ErrorState(exception = error) } }
        )
    }

    /**
     * selectedPosIndex must be a valid index into availablePos, for example 0 to 2 when three
     * rooms are loaded.
     */
    fun setSelectedPos(selectedPosIndex: Int) = stateHolder.observe(ScreenState.Screen::class) { screen ->
        val newScreen =
            screen.copy(
                selectedPosIndex = selectedPosIndex,
                selectedPos = screen.availablePos[selectedPosIndex]
            )
        // The event reads the room back from newScreen, so the event always names the room that
        // was just stored.
        reduce(
            newScreen,
            SetSelectedPos(selectedPos = newScreen.availablePos[newScreen.selectedPosIndex])
        )
    }

    fun displayAvailablePosDialog() = stateHolder.observe(ScreenState.Screen::class) { screen ->
        sendUiState {
            // Passing the current index lets the dialog mark the room that is already chosen.
            SelectPos(
                availablePosNames = screen.availablePos.map(PosCode::name),
                selectedIndex = screen.selectedPosIndex
            )
        }
    }

    fun updateDateTime(
        currDate: LocalDate? = null,
        currTime: LocalTime? = null
    ) = stateHolder.observe(ScreenState.Screen::class) { screen ->
        val date = currDate ?: screen.currentDate
        // A null argument keeps the stored value, so updateDateTime(currTime = 14:00) keeps the
        // date and changes only the time.
        val time = currTime ?: screen.currentTime

        reduce(
            screen.copy(currentDate = date, currentTime = time),
            UpdateDateTimeDisplay(visitDate = date, visitTime = time)
        )
    }

    fun showDatePicker() = stateHolder.observe(ScreenState.Screen::class) { screen ->
        sendUiState { ShowDatePicker(visitDate = screen.currentDate) }
    }

    fun showTimePicker() = stateHolder.observe(ScreenState.Screen::class) { screen ->
        sendUiState { ShowTimePicker(visitTime = screen.currentTime) }
    }

    /**
     * The request uses the device's default zone, so the offset in visitSchedule depends on where
     * the app runs. It returns early when no room is selected, and repository errors are logged
     * before being sent as an ErrorState.
     */
    fun createVisitSchedule() = stateHolder.observe(
        ScreenState.Screen::class,
        onNext = { screen ->
            sendUiState { UiState.UiStateLoading }

            // nothing to create without a selected sales room
            if (screen.selectedPos == null) return@observe

            val brireTroCode = screen.selectedPos.code
            val currDateTime = ZonedDateTime.of(
                screen.currentDate,
                screen.currentTime,
                ZoneId.systemDefault()
            ).format(isoFormatter)

            val request = GalteTorScheduleRequest(
                brireTroCode = brireTroCode,
                visitSchedule = currDateTime,
                visitStatus = GalteTorSchedule.VisitStatus.NEW
            )
            galteTorRepository.createVisitSchedule(request)

            sendUiState { CreateSuccessful }
        },
        onError = { error, _ ->
            Logger.e(error)
            sendUiState { UiState.ErrorState(exception = error) }
        }
    )

    /**
     * Dagger builds this factory, so callers pass only localDate and the repository is supplied
     * for them.
     */
    @AssistedFactory
    interface Factory {

        fun create(localDate: LocalDate): CreateScheduleViewModel
    }
}
