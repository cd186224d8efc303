/*
 * Models the signing-document screen state: required documents, IMEI and serial-number commodities
 * with their entered values, a validity flag and button flags.
 */
package ph.dranerex.tallano.form.impl.ui.signingdocument

import base.BaseState
import ph.dranerex.tallano.form.impl.model.presentation.RequiredDocument
import ph.dranerex.tallano.form.impl.model.presentation.SigningCommodity

/**
 * Every property has a default, so SigningDocumentState() gives an empty starting state;
 * selectedDocumentCode is the only var.
 */
data class SigningDocumentState(
    val requiredDocumentList: List<RequiredDocument> = listOf(),
    val imeiCommodity: SigningCommodity.Commodity? = null,
    val serialNumberCommodity: SigningCommodity.Commodity? = null,
    val imeiValue: String? = null,
    val serialNumberValue: String? = null,
    val isImeiValueValid: Boolean = false,
    val isDevicePro: Boolean = false,
    val isCommodityReleasedButtonEnabled: Boolean = false,
    var selectedDocumentCode: String? = null
): BaseState()
