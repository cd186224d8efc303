/*
 * Callback for profile status changes, a no-op by default, and for profile failures.
 */
package app.common

import dashboard.DashboardProfile
import ph.dranerex.tallano.common.data.entities.ProfileStatus

interface ProfileListener {
    fun onStatusChanged(profileStatus: ProfileStatus) {}
    fun onFailure(profile: DashboardProfile)
}
