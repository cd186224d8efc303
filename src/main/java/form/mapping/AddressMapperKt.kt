/*
 * Maps a Profile2 to a DashboardProfile, putting "-" in place of a null first name, last name or
 * employee number.
 */
package form.mapping

import app.model.dashboard.Profile2
import dashboard.DashboardProfile

fun Profile2.toAddress(): DashboardProfile {
    return DashboardProfile(
        this.firstName ?: "-",
        this.lastName ?: "-",
        this.employeeNumber ?: "-"
    )
}
