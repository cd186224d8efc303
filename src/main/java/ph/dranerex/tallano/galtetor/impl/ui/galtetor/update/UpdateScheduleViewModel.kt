/*
 * Backs a screen for rescheduling or cancelling one scheduled visit. It seeds the screen state
 * from the injected schedule, loads the selectable sales rooms, tracks the chosen room, date and
 * time, and sends an update request through the repository. Each public method reads the current
 * screen state through screenFlow().collectScreen. It then either replaces that state with
 * updateState or updateScreen, or emits a UI state or event for the view. Submitting needs a
 * selected room, which getAvailableSalesRooms or setSelectedPos sets.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor.update

import viewmodel.BaseViewModel
import app.injection.UiState
import app.pos.visit.UpdateGalteTorScheduleRequest
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule
import ralnevo.GalteTorRepository
import logging.Logger

internal class UpdateScheduleViewModel(
    private val galteTorRepository: GalteTorRepository,
    private val visitSchedule: GalteTorSchedule,
) : BaseViewModel<UpdateScreenState.Screen>() {
    /**
     * Output carries the zone offset but no zone ID, so the sent schedule reflects the device's
     * systemDefault offset.
     */
    private val dateFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    init {
        launch {
            // This view model's schedule: inside updateState the state's own visitSchedule (no state yet) would be read.
            val visitSchedule = visitSchedule
            updateState {
                // Despite the names, the initial date and time come from the scheduled visit
                // itself, not from the clock.
                val today = visitSchedule.visitSchedule.toLocalDate()
                val now = visitSchedule.visitSchedule.toLocalTime()

                UpdateScreenState.Screen(
                    visitSchedule = visitSchedule,
                    currentDate = today,
                    currentTime = now,
                )
            }
        }
    }

    /**
     * The request combines the visit id, the selected room's code and the state's date and time,
     * formatted with the offset. Once the repository call returns, only EDITED and CANCELLED emit
     * a follow-up event; any other status sends the request without one. Anything thrown in the
     * working block is logged and shown as ErrorState.
     */
    fun updateVisitSchedule(
        updateComment: String?,
        visitStatus: GalteTorSchedule.VisitStatus,
    ) {
        // Nothing is sent until a sales room is selected. A null selectedPos returns before the
        // loading state is emitted.
        screenFlow().collectScreen(
            working = { currentState ->
                val selectedBrireTro = currentState.selectedPos ?: return@collectScreen

                emitUiState { UiState.UiStateLoading }

                val currentDateTime = ZonedDateTime.of(
                    currentState.currentDate,
                    currentState.currentTime,
                    ZoneId.systemDefault(),
                )
                val visitDate = currentDateTime.format(dateFormatter)

                val updateRequest =
                    UpdateGalteTorScheduleRequest(
                        visitId = currentState.visitSchedule.id,
                        brireTroCode = selectedBrireTro.code,
                        visitSchedule = visitDate,
                        visitStatus = visitStatus,
                        updateComment = updateComment,
                    )
                galteTorRepository.updateVisitSchedule(updateRequest)
                when (visitStatus) {
                    GalteTorSchedule.VisitStatus.EDITED -> {
                        emitUiState { UpdateEvent.UpdateSuccessful }
                    }

                    GalteTorSchedule.VisitStatus.CANCELLED -> {
                        emitUiState { UpdateEvent.CancelSuccessful }
                    }

                    else -> Unit
                }
            },
            error = { throwable, _ ->
                Logger.e(throwable)
                emitUiState { UiState.ErrorState(exception = throwable) }
            },
        )
    }

    fun displayAvailablePosDialog() {
        screenFlow().collectScreen { state ->
            emitUiState {
                // The names keep availablePos order, so selectedIndex marks the current room, and
                // the index the user picks can go straight to setSelectedPos.
                UpdateEvent.SelectPos(
                    availablePosNames = state.availablePos.map { it.name },
                    selectedIndex = state.selectedPosIndex,
                )
            }
        }
    }

    /**
     * Sent through emitEvent rather than emitUiState, carrying the optional scanned QR content
     * with the schedule; state is unchanged.
     */
    fun checkIn(qrContent: String? = null) {
        screenFlow().collectScreen { state ->
            emitEvent(UpdateEvent.CheckIn(qrContent, state.visitSchedule))
        }
    }

    fun showDatePicker() {
        screenFlow().collectScreen { state ->
            emitUiState { UpdateEvent.ShowDatePicker(state.currentDate) }
        }
    }

    /**
     * Rooms are matched on the constructor schedule's room code. With rooms [A, B, C] and a
     * scheduled B, the index is 1 and B is selected. With a scheduled D, the index is 0 and A is
     * selected. An empty list gives index 0 and a null selectedPos, so updateVisitSchedule keeps
     * returning early. Errors here emit ErrorState without logging.
     */
    fun getAvailableSalesRooms() {
        screenFlow().collectScreen(
            working = { currentState ->
                emitUiState { UiState.UiStateLoading }
                val salesRooms = galteTorRepository.getAvailableSalesRooms()

                val defaultSelectedPos =
                    salesRooms.firstOrNull { it.code == visitSchedule.brireTro.code }

                // Falls back to the first entry when the scheduled sales room is not available
                val defaultSelectedIndex =
                    salesRooms.indexOf(defaultSelectedPos).takeUnless { index -> index == -1 } ?: 0

                updateState {
                    // selectedPos falls back to the first entry when the scheduled room is missing
                    // from the list, matching the index.
                    currentState.copy(
                        availablePos = salesRooms,
                        selectedPos = defaultSelectedPos ?: salesRooms.firstOrNull(),
                        selectedPosIndex = defaultSelectedIndex,
                    )
                }
            },
            error = { throwable, _ ->
                emitUiState { UiState.ErrorState(exception = throwable) }
            },
        )
    }

    fun showTimePicker() {
        screenFlow().collectScreen { state ->
            emitUiState { UpdateEvent.ShowTimePicker(state.currentTime) }
        }
    }

    /**
     * A null argument keeps the current value, so passing only newTime changes just the time.
     */
    fun updateDateTime(
        newDate: LocalDate? = null,
        newTime: LocalTime? = null,
    ) {
        screenFlow().collectScreen { currentState ->
            val updatedDate = newDate ?: currentState.currentDate
            val updatedTime = newTime ?: currentState.currentTime

            // The new state and the display event go out in one call, so the shown date and time
            // match what updateVisitSchedule will send.
            updateScreen(
                currentState.copy(
                    currentDate = updatedDate,
                    currentTime = updatedTime,
                ),
                event = UpdateEvent.UpdateDateTimeDisplay(updatedDate, updatedTime),
            )
        }
    }

    fun setSelectedPos(index: Int) {
        // The index must lie within availablePos, as the dialog from displayAvailablePosDialog
        // provides.
        screenFlow().collectScreen { state ->
            val selectedPos = state.availablePos[index]
            updateScreen(
                screenState = state.copy(
                    selectedPos = selectedPos,
                    selectedPosIndex = index,
                ),
                event = UpdateEvent.SetSelectedPos(selectedPos),
            )
        }
    }

    /**
     * Each instance is bound to one schedule, which stays the source of the initial date, time and
     * default room.
     */
    interface GalteTorScheduleViewModelFactory {
        fun create(visitSchedule: GalteTorSchedule): UpdateScheduleViewModel
    }
}
