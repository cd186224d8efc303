/*
 * Represents one sales agent row: the username and name parts may be null, the employee number and
 * monthly target fall back to empty and 0.0, and two Transient UI flags are never read from or
 * written to JSON.
 */
package ph.dranerex.tallano.mst.impl.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalesAgent(
        @Json(name = "username")
        val username: String? = null,
        @Json(name = "firstName")
        val firstName: String?= null,
        @Json(name = "middleName")
        val middleName: String?= null,
        @Json(name = "lastName")
        val lastName: String?= null,
    @Json(name = "codeEmployee")
    val employeeNumber: String = "",
    @Json(name = "monthlySalesTarget")
    val monthlySalesTarget: Double=0.0,
    @Transient
    val isSelected: Boolean = false,
    @Transient
    val isEditEnabled: Boolean = false
)
