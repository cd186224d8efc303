/*
 * Carries a loaded PerformanceReportList as the state the report fragment renders into its pager.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.performance

import base.BaseState
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReportList

data class PerformanceReportState(
    val performanceReportList: PerformanceReportList
) : BaseState()
