/*
 * Turns a SigningDocumentState into Epoxy groups, added in this order: a group of
 * required-document photos, an optional IMEI group and an optional serial-number group. The IMEI
 * document is taken out of the general list and, if shown at all, appears only in the IMEI group
 * next to its text field. All photo items share the baseUrl, loanUuid and listener given to the
 * constructor. Text changes go to the listener's onDocumentNumberChanged for IMEI and
 * onValueEntered for serial numbers.
 */
package ph.dranerex.tallano.form.impl.ui.signingdocument.epoxy

import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.TypedEpoxyController
import ph.dranerex.tallano.form.impl.R
import ph.dranerex.tallano.form.impl.model.presentation.DeviceType
import ph.dranerex.tallano.form.impl.model.presentation.RequiredDocument
import ph.dranerex.tallano.form.impl.model.presentation.SigningCommodity
import ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentListener
import ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentState

internal class SigningDocumentEpoxyController(
    private val baseUrl: String,
    private val loanUuid: String,
    private val listener: SigningDocumentListener
) : TypedEpoxyController<SigningDocumentState>() {

    private fun buildDocuments(
        controller: SigningDocumentEpoxyController,
        requiredDocumentList: List<RequiredDocument>,
        baseUrl: String,
        loanUuid: String
    ) {
        // Inside apply, add puts children into the group; the finished group is added to the
        // controller only in also.
        GroupModel_().apply {
            id("documents-group-id")
            layout(R.layout.item_document_group)
            add(SigningDocumentTitleView().apply {
                id("document-title-id")
                setTitleResource(R.string.signing_documents_title)
                setDescriptionResource(R.string.signing_documents_description)
            })
            requiredDocumentList.forEach { requireDocument ->
                add(PhotoItemView().apply {
                    // The item id comes from the document id so Epoxy can match items across
                    // rebuilds; two documents sharing an id would produce duplicate model ids.
                    id("${requireDocument.id}-photo-id")
                    loanUuid(loanUuid)
                    requiredDocument(requireDocument)
                    imageBaseUrl(baseUrl)
                    listener(controller.listener)
                })
            }
        }.also { add(it) }
    }

    private fun buildImei(
        commodity: SigningCommodity.Commodity,
        controller: SigningDocumentEpoxyController,
        imeiDocument: RequiredDocument?,
        baseUrl: String,
        loanUuid: String
    ) {
        // The group is built only when the commodity is not OTHER and an IMEI document exists.
        // Otherwise nothing is added, and the IMEI document appears in no group at all.
        if (commodity.commodityType != DeviceType.OTHER) {
            if (imeiDocument != null) {
                GroupModel_().apply {
                    id("sn-imei-group-id")
                    layout(R.layout.item_document_group)
                    add(SigningDocumentTitleView().apply {
                        id("ime-title-id")
                        setTitleResource(R.string.commodity_imei)
                    })
                    add(PhotoItemView().apply {
                        id("imei-photo-id")
                        loanUuid(loanUuid)
                        requiredDocument(imeiDocument)
                        imageBaseUrl(baseUrl)
                        listener(controller.listener)
                    })
                    add(TextFieldItemView().apply {
                        id("imei-text-id")
                        setIsImei(true)
                        // IMEI text is reported through onDocumentNumberChanged, unlike
                        // serial-number text, which uses onValueEntered.
                        setTextChangedListener(controller.listener::onDocumentNumberChanged)
                    })
                }.also { add(it) }
            }
        }
    }

    private fun buildSerialNumber(
        commodity: SigningCommodity.Commodity,
        controller: SigningDocumentEpoxyController
    ) {
        // Mobile commodities get no serial-number group, while every other type gets this group.
        if (commodity.commodityType == DeviceType.MOBILE) return
        GroupModel_().apply {
            id("sn-group-id")
            layout(R.layout.item_document_group)
            add(SigningDocumentTitleView().apply {
                id("sn-title-id")
                setTitleResource(R.string.commodity_serial_number)
            })
            add(TextFieldItemView().apply {
                id("sn-text-id")
                setIsImei(false)
                setTextChangedListener(controller.listener::onValueEntered)
            })
        }.also { add(it) }
    }

    override fun buildModels(data: SigningDocumentState) {
        // For document codes [A, IMEI, B], the documents group shows A and B, and IMEI is looked
        // up again below for its own group.
        val requiredDocumentList = data.requiredDocumentList.filterNot { it.code == "IMEI" }
        buildDocuments(this, requiredDocumentList, baseUrl, loanUuid)

        data.imeiCommodity?.let {
            val imeiDocument = data.requiredDocumentList.firstOrNull { document -> document.code == "IMEI" }
            buildImei(it, this, imeiDocument, baseUrl, loanUuid)
        }

        // This check is independent of the IMEI branch, so one state can produce both groups,
        // either one, or neither.
        data.serialNumberCommodity?.let {
            buildSerialNumber(it, this)
        }
    }

}
