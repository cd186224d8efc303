/*
 * UI state holding an optional DashboardProfile, which is null by default.
 */
package ph.dranerex.tallano.ra.impl.ui.main

import dashboard.DashboardProfile

data class RaState(
    val profile: DashboardProfile? = null,
)
