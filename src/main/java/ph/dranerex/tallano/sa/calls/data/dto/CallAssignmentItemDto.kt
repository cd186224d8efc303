/*
 * Describes one assigned item as read from JSON: identifiers, contract and customer text, a list
 * of phone strings and several numeric fields. Several Kotlin property names differ from their
 * JSON keys.
 */
package ph.dranerex.tallano.sa.calls.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is non-null and has no default, so the generated adapter requires each key and
 * rejects JSON null. The due date and amountDue stay unparsed strings.
 */
@JsonClass(generateAdapter = true)
data class CallAssignmentItemDto(
    @Json(name = "callListId")
    val id: Long,
    @Json(name = "callResultId")
    val resultId: Int,
    @Json(name = "contractNumber")
    val contractNumber: String,
    @Json(name = "customerContactPhones")
    val customerContactNumber: List<String>,
    @Json(name = "customerName")
    val customerName: String,
    @Json(name = "dueDate")
    val paymentDueDate: String,
    @Json(name = "amountDue")
    val amountDue: String,
    @Json(name = "productType")
    val productType: String,
    @Json(name = "daysPastDue")
    val daysPastDue: Long,
    @Json(name = "paidInstallmentCount")
    val paidInstallmentCount: Long,
    @Json(name = "installmentCount")
    val installmentCount: Long,
    @Json(name = "pahoGiven")
    val pahoGiven: Long,
    @Json(name = "currentGpiCharged")
    val currentGpiCharged: Double,
    @Json(name = "oldGpiCharged")
    val oldGpiCharged: Double,
    @Json(name = "newGpiCharged")
    val newGpiCharged: Double,
)
