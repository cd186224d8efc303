/*
 * Snapshot drawn by the assignment list: its items, the counters for the status line, and the
 * config values handed to assignment dialogs.
 */
package ph.dranerex.tallano.sa.calls.ui.list

import ph.dranerex.tallano.sa.calls.data.entities.CallAssignmentItem
import ph.dranerex.tallano.sa.calls.data.entities.ConfigValues
import base.BaseState

data class CallAssignmentState(
    val list : List<CallAssignmentItem>,
    val countCallsAssigned : Int,
    val countCallsUpdated : Int,
    val configValues: ConfigValues
) : BaseState()
