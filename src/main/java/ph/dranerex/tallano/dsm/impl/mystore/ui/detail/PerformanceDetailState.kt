/*
 * Carries one loaded PerformanceReport for the detail fragment to render.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.detail

import base.BaseState
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReport

data class PerformanceDetailState(
    val performanceReport: PerformanceReport
) : BaseState()
