/*
 * Creates or restores a FenlaLioState that survives recomposition and saved instance state.
 * Because both inputs are keys, a new filter or list discards the saved selection and starts again
 * from the new values.
 */
package app.fenlalio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

import ph.dranerex.tallano.sa.data.entities.leads.FenlaLio

@Composable
fun rememberFenlaLioState(
    filter: FenlaLio?,
    initialSelectedFilterList: List<FenlaLio>
): FenlaLioState {
    return rememberSaveable(
        filter, initialSelectedFilterList,
        saver = FenlaLioState.saver(filter, initialSelectedFilterList),
        init = {
            FenlaLioState(
                filter,
                initialSelectedFilterList
            )
        }
    )
}
