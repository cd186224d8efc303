/*
 * Serializable profile with optional name and employee number fields and a list of assignments.
 */
package app.model.dashboard

import java.io.Serializable

data class Profile2(
    val firstName: String?,
    val lastName: String?,
    val employeeNumber: String?,
    val brireTroAssignments: List<BrireTro>
) : Serializable {

    /**
     * The text is labelled "Profile", not the class name, and lists each field in declaration
     * order.
     */
    override fun toString(): String {
        return "Profile(firstName=$firstName, lastName=$lastName, employeeNumber=$employeeNumber" +
            ", brireTroAssignments=$brireTroAssignments)"
    }
}
