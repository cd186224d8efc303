/*
 * Dashboard event that carries nullable string contents.
 */
package ph.dranerex.tallano.dsm.impl.dashboard

import app.dashboard2.DashboardEvent

data class CheckIn(
    val contents: String?
) : DashboardEvent
