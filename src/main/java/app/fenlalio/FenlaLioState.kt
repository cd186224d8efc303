/*
 * Holds the filter screen's selection in Compose snapshot state: one optional sort filter and a
 * list of multi-select filters. hasActiveFilters is derived from both. Every update assigns a new
 * value instead of mutating in place, so readers recompose. The companion saver writes both values
 * out so that rememberSaveable can restore them.
 */
package app.fenlalio

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

import ph.dranerex.tallano.sa.data.entities.leads.FenlaLio

class FenlaLioState(filter: FenlaLio?, initialSelectedFilterList: List<FenlaLio>) {
    var selectedFilter by mutableStateOf<FenlaLio?>(filter)

    var selectedFilters by mutableStateOf(initialSelectedFilterList)

    /**
     * Readers are notified only when the boolean flips; for example, adding a second filter while
     * one is already selected leaves it true and triggers no update.
     */
    val hasActiveFilters by derivedStateOf {
        selectedFilter != null || selectedFilters.isNotEmpty()
    }

    fun updateSortFilter(isSelected: Boolean, fenlaLio: FenlaLio) {
        // Passing isSelected as false clears the sort filter no matter which fenlaLio is given.
        selectedFilter = if (!isSelected) null else fenlaLio
    }

    fun isSelectedFilter(filter: FenlaLio) = filter == this.selectedFilter

    fun toggleFilter(isSelected: Boolean, fenlaLio: FenlaLio) {
        selectedFilters = if (isSelected) {
            // Adding does not check for an existing equal entry, and removal drops every entry
            // equal to fenlaLio.
            selectedFilters + fenlaLio
        } else {
            selectedFilters.filter {
                it != fenlaLio
            }
        }
    }

    fun clearFilters() {
        selectedFilter = null
        selectedFilters = emptyList()
    }

    fun containsFilter(filter: FenlaLio): Boolean = selectedFilters.contains(filter)
    companion object {
        //Save & Restore Snapshot state of object
        fun saver(
            initialFilter: FenlaLio?,
            initialSelectedFilterList: List<FenlaLio>)
            : Saver<FenlaLioState, Any> = listSaver(
            save = { currentState -> listOf(currentState.selectedFilter, currentState.selectedFilters) },
            restore = { savedList ->
                FenlaLioState(
                    initialFilter,
                    initialSelectedFilterList
                ).apply {
                    // Indexes must match the save order, with 0 for the sort filter and 1 for the
                    // list; these values replace the constructor's initial ones straight away.
                    selectedFilter = savedList[0] as FenlaLio?
                    selectedFilters = savedList[1] as List<FenlaLio>
                }
            }
        )
    }
}
