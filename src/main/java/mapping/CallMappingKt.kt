/*
 * Converts call data transfer objects into domain entities: configuration values with their
 * payment channels, and call assignment items split into a customer and payment details.
 */
package mapping

import app.util.reformatDateTime
import ph.dranerex.tallano.sa.calls.data.dto.CallAssignmentItemDto
import ph.dranerex.tallano.sa.calls.data.dto.ConfigValuesDto
import ph.dranerex.tallano.sa.calls.data.dto.PtpChannelDto
import ph.dranerex.tallano.sa.calls.data.entities.CallAssignmentItem
import ph.dranerex.tallano.sa.calls.data.entities.ConfigValues
import ph.dranerex.tallano.sa.calls.data.entities.Customer
import ph.dranerex.tallano.sa.calls.data.entities.PaymentInfo
import ph.dranerex.tallano.sa.calls.data.entities.PtpChannel

/**
 * Copies the three limits unchanged and maps each channel in list order, so the entity's channel
 * list mirrors the DTO's.
 */
fun ConfigValuesDto.toConfigValues(): ConfigValues {
    return ConfigValues(
        pahoMonthDuration = this.pahoMonthDuration,
        minPtpAmount = this.minPtpAmount,
        maxPtpDays = this.maxPtpDays,
        ptpChannels = this.ptpChannels.map { it.toPtpChannel() }
    )
}

/**
 * Arguments pass by position, so this depends on PtpChannel declaring id, channelName and
 * channelCode in this order.
 */
private fun PtpChannelDto.toPtpChannel(): PtpChannel {
    return PtpChannel(
        id, channelName, channelCode
    )
}

/**
 * The DTO's resultId becomes callResultId, and its flat customer fields are grouped into a
 * Customer.
 */
fun CallAssignmentItemDto.toCallAssignmentItem(): CallAssignmentItem {
    return CallAssignmentItem(
        id = id,
        callResultId = resultId,
        customer = Customer(
            contactNumbers = customerContactNumber,
            fullName = customerName
        ),
        paymentInfo = mapPaymentInfo()
    )
}

/**
 * amountDue becomes a Double, and the due date is rewritten as full month name, two-digit day and
 * four-digit year; other fields copy straight across.
 */
private fun CallAssignmentItemDto.mapPaymentInfo(): PaymentInfo {
    return PaymentInfo(
        amountDue = this.amountDue.toDouble(),
        contractNumber = this.contractNumber,
        daysPastDue = this.daysPastDue,
        paidInstallmentCount = this.paidInstallmentCount,
        paymentDueDate = reformatDateTime(this.paymentDueDate, "MMMM dd, yyyy"),
        installmentCount = this.installmentCount,
        productType = this.productType,
        pahoGiven = this.pahoGiven,
        currentGpiCharged = this.currentGpiCharged,
        oldGpiCharged = this.oldGpiCharged,
        newGpiCharged = this.newGpiCharged
    )
}
