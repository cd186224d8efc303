/*
 * Shows visit schedules by calendar day. A Screen base state keeps the selected date and the
 * schedules grouped by day, while a separate set state shows a create form, loading, an error or
 * one day's list. fetchVisitSchedule loads and caches the grouped map, and
 * displaySchedulesForTheDay only reads that cache, so the fetch must run first for days to show
 * any entries.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor

import viewmodel.BaseViewModel
import app.injection.UiState
import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule
import ralnevo.GalteTorRepository
import logging.Logger
import java.time.LocalDate

class GalteTorViewModel(
    private val repository: GalteTorRepository
) : BaseViewModel<GalteTorUiState>() {
    /**
     * Starts from a default Screen, which every action below reads as its base state.
     */
    init {
        launch {
            setBaseState(GalteTorUiState.Screen())
        }
    }

    fun createNewSchedule() {
        stateHolder().onStateOf(GalteTorUiState.Screen::class) { screen ->
            setState {
                GalteTorScheduleState.CreateState(
                    selectedDate = screen.currentSelectedDate
                )
            }
        }
    }

    fun fetchVisitSchedule() {
        stateHolder().onStateOfCatching(
            GalteTorUiState.Screen::class,
            action = { screen ->
                setState { UiState.UiStateLoading }

                // Schedules are grouped by the calendar day of their visit
                val grouped =
                    repository.getVisitSchedule().groupBy { it.visitSchedule.toLocalDate() }

                updateState {
                    // The grouped map is kept on the base state so later day selections can read
                    // it without calling the repository again.
                    screen.copy(visitSchedules = grouped)
                }

                setState {
                    buildDaySchedule(
                        screen = screen,
                        visitScheduleMap = grouped
                    )
                }
            },
            error = { exception, _ ->
                Logger.error(exception)
                setState {
                    UiState.ErrorState(exception = exception)
                }
            }
        )
    }

    fun displaySchedulesForTheDay(localDate: LocalDate) {
        stateHolder().onStateOf(GalteTorUiState.Screen::class) { screen ->
            updateState { screen.copy(currentSelectedDate = localDate) }
            setState {
                GalteTorScheduleState.DisplayState(
                    selectedDate = localDate,
                    schedules = screen.visitSchedules[localDate] ?: emptyList()
                )
            }
        }
    }

    private fun buildDaySchedule(
        screen: GalteTorUiState.Screen,
        visitScheduleMap: Map<LocalDate, List<GalteTorSchedule>>
    ): GalteTorScheduleState {
        val selectedDate = screen.currentSelectedDate
        // A selected date that has no key in the map also gives an empty DisplayState.
        val schedules = visitScheduleMap[selectedDate].orEmpty()
        return GalteTorScheduleState.DisplayState(
            selectedDate = selectedDate,
            schedules = schedules
        )
    }
}
