/*
 * Holds a name and employee number privately and copies them into a DashboardProfile through
 * toModel.
 */
package profile

import dashboard.DashboardProfile

data class ProfileData(
        private val firstName: String,
        private val lastName: String,
        private val employeeNumber: String
) {

    fun toModel(): DashboardProfile {
        return DashboardProfile(firstName, lastName, employeeNumber)
    }

    override fun toString(): String =
        "Profile(firstName=$firstName, lastName=$lastName, employeeNumber=$employeeNumber)"
}
