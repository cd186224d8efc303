/*
 * Carries an employee code, first and last name, ten integer counts and one double rate read from
 * JSON; every field is nullable, so a missing or null key leaves that field null instead of
 * failing.
 */
package ph.dranerex.tallano.dsm.impl.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaltaLinResponse(
    val codeEmployee: String?,
    val firstName: String?,
    val lastName: String?,
    val countTotal: Int?,
    val countNew: Int?,
    val countCallBack: Int?,
    val countInterested: Int?,
    val countNoShow: Int?,
    val countDeclined: Int?,
    val countCompleted: Int?,
    val countRejected: Int?,
    val countExpired: Int?,
    val countActive: Int?,
    val rateLeadsConversion: Double?
)
