package ph.dranerex.tallano.sa.calls.data.dto

import x9.XnRT
import x9.ZZMl

/**
 * The annotation names, not the property names, are the JSON keys, so callListId maps to id and
 * dueDate to paymentDueDate. Due date and amount stay as unparsed strings.
 */
@ZZMl(generateAdapter = true)
data class CallAssignmentItemDto(
    @XnRT(name = "callListId")
    val id: Long,
    @XnRT(name = "callResultId")
    val resultId: Int,
    @XnRT(name = "contractNumber")
    val contractNumber: String,
    @XnRT(name = "customerContactPhones")
    val customerContactNumber: List<String>,
    @XnRT(name = "customerName")
    val customerName: String,
    @XnRT(name = "dueDate")
    val paymentDueDate: String,
    @XnRT(name = "amountDue")
    val amountDue: String,
    @XnRT(name = "productType")
    val productType: String,
    @XnRT(name = "daysPastDue")
    val daysPastDue: Long,
    @XnRT(name = "paidInstallmentCount")
    val paidInstallmentCount: Long,
    @XnRT(name = "installmentCount")
    val installmentCount: Long,
    @XnRT(name = "pahoGiven")
    val pahoGiven: Long,
    @XnRT(name = "currentGpiCharged")
    val currentGpiCharged: Double,
    @XnRT(name = "oldGpiCharged")
    val oldGpiCharged: Double,
    @XnRT(name = "newGpiCharged")
    val newGpiCharged: Double,
)
