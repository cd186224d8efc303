/*
 * Drives a screen for setting monthly sales targets on sales agents, keeping one
 * MonthlyTargetSettingState that every public method reads and rewrites inside collectWithError
 * blocks. The first page of agents is fetched on creation, loadMore appends further pages, and
 * each agent list is mirrored into multiSelectList with per-row selection flags. Single-agent and
 * multi-select paths both gather agents into selectedAgents. updateMst then sends those agents and
 * the entered target for dateTarget to the repository, so dateTarget must have been filled by an
 * earlier fetch. Errors become an error UI state, and loading flags are cleared where they were
 * raised.
 */
package ph.dranerex.tallano.mst.impl.ui

import viewmodel.BaseViewModel
import java.time.format.DateTimeFormatter
import app.loading.Loading as LoadingState
import app.monthlytarget.state.MonthlyTargetSettingState
import app.monthlytarget.state.MultiSelectAction
import ph.dranerex.tallano.mst.impl.data.dto.SalesAgent
import app.target.SalesTargetRepository
import app.injection.UiState

internal class MonthlyTargetSettingViewModel(
    private val mstRepository: SalesTargetRepository,
    private val pageSize: Int,
) : BaseViewModel<MonthlyTargetSettingState>() {

    /**
     * Renders dateTarget as abbreviated month name plus four-digit year for displayMonthYear.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("MMM yyyy")

    interface ViewModelFactory {
        fun create(
            pageSize: Int,
        ): MonthlyTargetSettingViewModel
    }

    /**
     * The empty default state is set before the first fetch is started, so the fetch's updateState
     * has a state to copy.
     */
    init {
        launch {
            setState(MonthlyTargetSettingState())
        }
        fetchAvailableSalesAgents()
    }

    /**
     * Reloads from the first page: the agent list is replaced rather than appended, and any
     * previous selection is dropped.
     */
    fun fetchAvailableSalesAgents() =
        collectWithError<MonthlyTargetSettingState, MultiSelectAction>(
            onError = { error, _ ->
                emit(LoadingState(isLoading = false))
                setUiState { UiState.ErrorState(exception = error) }
            },
        ) {
            emit(LoadingState(isLoading = true))
            val result = mstRepository.getAvailableSalesAgents(
                limit = pageSize
            )
            // Missing defaultSalesTarget and totalSalesTarget fall back to 0 and 0.0, so minMst
            // and the total are never null in state.
            updateState {
                copy(
                    salesAgentList = result.list,
                    multiSelectList = result.list.map {
                        // Rows take the current multi-select flag, so a reload while multi-select
                        // is on still shows the rows as selectable.
                        it.copy(isSelected = isMultiSelectEnabled)
                    },
                    selectedAgents = emptyList(),
                    totalRecords = result.totalRecords,
                    dateTarget = result.dateTarget,
                    displayMonthYear = result.dateTarget.format(dateFormatter),
                    isEditable = result.currentTargetEditable,
                    minMst = result.defaultSalesTarget ?: 0,
                    totalSalesTarget = result.totalSalesTarget ?: 0.0,
                    convertedSalesTarget = result.convertedSalesTarget,
                )
            }
            emit(LoadingState(isLoading = false))
        }

    fun loadMore() = collectWithError<MonthlyTargetSettingState, MultiSelectAction>(
        onError = { error, _ -> setUiState { UiState.ErrorState(exception = error) } },
    ) {
        // Stops while a page is already loading, before the first page has arrived, or once every
        // record is held. Example: with 40 agents loaded and totalRecords 45, it fetches with skip
        // 40; with 45 loaded it returns.
        if (isLoading ||
            salesAgentList.isEmpty() ||
            salesAgentList.size >= totalRecords
        ) return@collectWithError

        // Raising isLoading before the request makes a second loadMore call during the fetch
        // return at the guard above.
        updateState {
            copy(
                isLoading = true,
            )
        }
        val result = mstRepository.getAvailableSalesAgents(
            limit = pageSize,
            skip = salesAgentList.size
        )

        // New rows are appended to both lists so salesAgentList and multiSelectList keep the same
        // length and order.
        updateState {
            copy(
                salesAgentList = salesAgentList
                    .toMutableList()
                    .apply {
                        addAll(result.list)
                    },
                multiSelectList = multiSelectList
                    .toMutableList()
                    .apply {
                        addAll(result.list.map {
                            it.copy(isSelected = isMultiSelectEnabled)
                        })
                    },
                totalRecords = result.totalRecords,
                // When the next month is editable, it becomes the target month
                dateTarget = if (result.nextTargetEditable) result.dateTarget.plusMonths(1) else result.dateTarget,
                displayMonthYear = (if (result.nextTargetEditable) result.dateTarget.plusMonths(1) else result.dateTarget).format(dateFormatter),
                isEditable = result.currentTargetEditable || result.nextTargetEditable,
                isAllSelected = false,
                minMst = result.defaultSalesTarget ?: 0,
                totalSalesTarget = result.totalSalesTarget ?: 0.0,
                isLoading = false,
            )
        }
    }

    /**
     * Only acts outside multi-select mode, where it drops the single agent picked by
     * selectSalesAgent and tells the UI to close the edit with that emptied state.
     */
    fun cancelUpdateMst() = collectWithError<MonthlyTargetSettingState, MultiSelectAction>(
        onError = { error, _ -> setUiState { UiState.ErrorState(exception = error) } },
    ) {
        if (!isMultiSelectEnabled) {
            val emptySelectedAgentsState = copy(selectedAgents = emptyList())
            dispatch(
                newState = emptySelectedAgentsState,
                uiState = MultiSelectAction.CancelUpdateMst(currentState = emptySelectedAgentsState)
            )
        }
    }

    fun showTargetInputDialog() =
        collectWithError<MonthlyTargetSettingState, MultiSelectAction>(
            onError = { error, _ -> setUiState { UiState.ErrorState(exception = error) } },
        ) {
            // The dialog receives minMst from state; with nothing selected, an error action is
            // emitted instead.
            if (selectedAgents.isNotEmpty()) {
                emit(MultiSelectAction.ShowInputDialog(minMst = minMst))
            } else {
                emit(MultiSelectAction.ShowNoSelectedError)
            }
        }

    fun selectAll() = collectWithError<MonthlyTargetSettingState, MultiSelectAction>(
        onError = { error, _ -> setUiState { UiState.ErrorState(exception = error) } },
    ) {
        // Flips selection for every loaded row: if not all selected, all rows get isEditEnabled
        // true and all become selectedAgents; otherwise all rows are cleared and selectedAgents is
        // emptied.
        val updatedSelectedAgents = multiSelectList.map {
            it.copy(
                isEditEnabled = isAllSelected.not(),
            )
        }
        val agentsToEdit =
            if (isAllSelected.not()) updatedSelectedAgents else emptyList()

        updateState {
            copy(
                multiSelectList = updatedSelectedAgents,
                selectedAgents = agentsToEdit,
                isAllSelected = isAllSelected.not()
            )
        }
    }

    fun toggleMultiSelect(isEnabled: Boolean) =
        collectWithError<MonthlyTargetSettingState, MultiSelectAction>(
            onError = { error, _ -> setUiState { UiState.ErrorState(exception = error) } },
        ) {
            // When the month is not editable, multi-select is neither entered nor left and only a
            // message is emitted.
            if (!isEditable) {
                emit(MultiSelectAction.DisplayEditDisabledMessage)
                return@collectWithError
            }

            setUiState {
                if (isEnabled) MultiSelectAction.EnableMultiSelectMode
                else MultiSelectAction.DisableMultiSelectMode
            }
            // multiSelectList is rebuilt from salesAgentList, which discards any per-row edit
            // flags and empties the selection.
            updateState {
                copy(
                    multiSelectList = salesAgentList.map {
                        it.copy(isSelected = isEnabled)
                    },
                    selectedAgents = emptyList(),
                    isMultiSelectEnabled = isEnabled,
                    isAllSelected = false,
                )
            }
        }

    fun updateMst(mst: Double) = collectWithError<MonthlyTargetSettingState, MultiSelectAction>(
        onError = { error, _ ->
            emit(LoadingState(isLoading = false))
            setUiState { UiState.ErrorState(exception = error) }
        },
    ) {
        emit(LoadingState(isLoading = true))
        // dateTarget is forced non-null, so this must run after a fetch has stored it.
        val updateResult = mstRepository.updateMonthToDate(
            time = dateTarget!!,
            list = selectedAgents,
            monthlySalesTarget = mst
        )

        // Reports how many agents were updated and how many failed; the agent list in state is not
        // reloaded here.
        emit(
            MultiSelectAction.OnUpdateSuccess(
                successCount = updateResult.successCount,
                failCount = updateResult.failCount
            )
        )
        emit(LoadingState(isLoading = false))
    }

    fun selectSalesAgent(salesAgent: SalesAgent) = collectWithError<MonthlyTargetSettingState, MultiSelectAction>(
        onError = { error, _ -> setUiState { UiState.ErrorState(exception = error) } },
    ) {
        if (!isEditable) {
            emit(MultiSelectAction.DisplayEditDisabledMessage)
            return@collectWithError
        }

        if (isMultiSelectEnabled) {
            // Agents are matched on first name, last name and employee number, so an entry whose
            // other fields differ still counts as the same agent.
            val selectedAgent = selectedAgents.firstOrNull {
                it.firstName == salesAgent.firstName &&
                        it.lastName == salesAgent.lastName &&
                        it.employeeNumber == salesAgent.employeeNumber
            }

            val updatedSelectedAgents = selectedAgents.toMutableList()

            // A tap adds an unselected agent and removes one already selected, making each tap a
            // toggle.
            if (selectedAgent == null) {
                updatedSelectedAgents.add(salesAgent)
            } else {
                updatedSelectedAgents.remove(selectedAgent)
            }

            val updatedMultiSelectAgents = multiSelectList.toMutableList()
            // Lookup uses equality against multiSelectList, so the passed agent must equal one of
            // its entries for the row to be replaced.
            val position = updatedMultiSelectAgents.indexOf(salesAgent)
            updatedMultiSelectAgents[position] =
                salesAgent.copy(isEditEnabled = salesAgent.isEditEnabled.not())

            updateState {
                copy(
                    multiSelectList = updatedMultiSelectAgents,
                    selectedAgents = updatedSelectedAgents,
                    isAllSelected = updatedSelectedAgents.size == totalRecords,
                )
            }
        } else {
            // Outside multi-select the tapped agent is appended to selectedAgents and an edit
            // action carrying minMst is sent together with the new state.
            val selectedAgents = selectedAgents.toMutableList()
            selectedAgents.add(salesAgent)
            val selectedAgentsState = copy(selectedAgents = selectedAgents)
            dispatch(
                newState = selectedAgentsState,
                uiState = MultiSelectAction.EditSalesAgentMst(
                    minMst = minMst
                )
            )
        }
    }
}
