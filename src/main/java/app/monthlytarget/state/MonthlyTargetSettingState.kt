/*
 * Holds the immutable state of the monthly sales target screen, made of the sales agent list and
 * its record count, the agents picked in multi-select mode, the target month and its display text,
 * the edit and loading flags, and the target figures.
 */
package app.monthlytarget.state

import base.BaseState

import ph.dranerex.tallano.mst.impl.data.dto.SalesAgent

import java.time.OffsetDateTime

data class MonthlyTargetSettingState(
    val salesAgentList: List<SalesAgent> = emptyList(),
    val multiSelectList: List<SalesAgent> = emptyList(),
    val selectedAgents: List<SalesAgent> = emptyList(),
    val totalRecords: Int = 0,
    val dateTarget: OffsetDateTime? = null,
    val displayMonthYear: String? = null,
    val isMultiSelectEnabled: Boolean = false,
    val isEditable: Boolean = false,
    val isAllSelected: Boolean = false,
    val minMst: Int = 0,
    val totalSalesTarget: Double = 0.0,
    val convertedSalesTarget: Double? = null,
    val isLoading: Boolean = false,
) : BaseState()
