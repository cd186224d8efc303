/*
 * Turns an ApplicationDetailsState into the Epoxy models of the application details screen.
 * buildModels inspects the content resource. On success it calls the private section builders in a
 * fixed order, which is also the order the sections appear on screen; otherwise it shows a single
 * placeholder. Each builder adds nothing when its data is null (or empty, for lists and strings).
 * Every user action is sent back to the one ApplicationDetailsListener, and the controller keeps
 * no mutable fields of its own.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.EpoxyAsyncUtil
import app.monthlytarget.ui.SectionTitleModel
import app.common.Resource
import ph.dranerex.tallano.form.impl.config.ApplicationFormConfig
import ph.dranerex.tallano.form.impl.model.presentation.AddressInfo
import ph.dranerex.tallano.form.impl.model.presentation.BirthplaceInfo
import ph.dranerex.tallano.form.impl.model.presentation.CustomerInfo
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo
import ph.dranerex.tallano.form.impl.model.presentation.LoanDocumentInfo
import ph.dranerex.tallano.form.impl.model.presentation.LoanInfo
import ph.dranerex.tallano.form.impl.model.presentation.SourceOfFunds
import ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsListener
import ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsState
import app.navigation.formargs.LayoutRes
import app.navigation.formargs.StringRes

/**
 * Model building runs on Epoxy's shared async background handler rather than the main thread, with
 * the default diffing handler. buildModels must therefore only read the given state and set up
 * callbacks; the listener methods run later, when the user interacts.
 */
internal class DetailsEpoxyController(
    private val context: Context,
    private val baseUrl: String,
    private val listener: ApplicationDetailsListener
) : TypedEpoxyController<ApplicationDetailsState>(EpoxyAsyncUtil.getAsyncBackgroundHandler(), EpoxyController.defaultDiffingHandler) {

    override fun buildModels(data: ApplicationDetailsState) {
        // The flags passed to the builders below each combine needsFirstBodSubmission with one
        // ekycEditing switch, so when needsFirstBodSubmission is false every one of them is false,
        // whatever the config says.
        val ekycEditing = data.applicationFormConfig.ekycEditing

        when (val contentState = data.contentState) {
            is Resource.Success -> {
                val value = contentState.data

                with(this) {
                    buildLoanAndCustomerInfo(
                        this,
                        value.loan,
                        value.customer,
                        value.needsFirstBodSubmission && ekycEditing.selfie
                    )
                    buildLoanDocuments(this, value.loanDocuments)
                    buildDateOfBirth(value.customer.dateOfBirth)
                    buildIdDocuments(
                        this,
                        value.needsFirstBodSubmission && ekycEditing.idDocuments,
                        value.loan.applicantId,
                        value.loan.uuid,
                        value.idDocuments
                    )
                    // Birthplace editability follows needsFirstBodSubmission alone; no ekycEditing
                    // switch is applied to it.
                    buildBirthplace(value.birthplace, value.needsFirstBodSubmission, listener::onBirthplaceUpdated)
                    buildAddressInfo(
                        listener::onAddressUpdated,
                        value.address,
                        value.needsFirstBodSubmission && ekycEditing.addressInfo
                    )
                    buildContactInfo(
                        this,
                        value.customer.phoneNumber,
                        value.isInFinalStage
                    )
                    buildSourceOfFunds(
                        this,
                        value.needsFirstBodSubmission && ekycEditing.sourceOfFunds,
                        value.sourceOfFunds
                    )
                    buildCommodityDetails(
                        value.loan.commodity
                    )
                }
            }
            else -> {
                // Any resource other than Success replaces the whole list with one placeholder.
                // The placeholder receives the resource itself so it can render that state, and
                // its click reports cancellation.
                add(
                    DetailsPlaceholderView().apply {
                        id("placeholder-view-id")
                        state(contentState)
                        onClick(listener::onCancelled)
                    }
                )
            }
        }
    }

    /**
     * Adds the single contract model. It gets the base URL together with the loan and customer
     * info, and every value change is forwarded with the loan uuid and the flag z exactly as
     * buildModels computed it.
     */
    private fun buildLoanAndCustomerInfo(controller: DetailsEpoxyController, info: LoanInfo, ei: CustomerInfo, z: Boolean) {
        add(
            DetailsContractInfoModel().apply {
                id("contract-info-id")
                baseUrl(controller.baseUrl)
                loanInfo(info)
                customerInfo(ei)
                onValueChanged { controller.listener.onFieldChanged(info.uuid, it!!, z) }
            }
        )
    }

    private fun buildLoanDocuments(controller: DetailsEpoxyController, list: List<LoanDocumentInfo>?) {
        // A null or empty list omits the whole group, so no title is shown without rows.
        if (!list.isNullOrEmpty()) {
            add(
                GroupModel_().apply {
                    id("loan-document-group-id")
                    // Epoxy matches rows by id when diffing, so each row id below embeds the
                    // document id to stay stable as the list changes.
                    layout(LayoutRes.detailsSectionGroup)

                    add(
                        SectionTitleModel().apply {
                            id("loan-document-title-id")
                            showDivider(false)
                            title(controller.context.getString(StringRes.loanDocumentsTitle))
                        }
                    )

                    list.forEach {
                        add(
                            DetailsLoanDocumentView().apply {
                                id("loan-document-id-${it.id}")
                                loanDocument(it)
                                onLoanDocumentClick(controller.listener::onLoanDocumentSelected)
                            }
                        )
                    }
                }
            )
        }
    }

    /**
     * The date-of-birth row is skipped when the value is null or empty.
     */
    private fun buildDateOfBirth(d2: String?) {
        if (!d2.isNullOrEmpty()) {
            add(
                DetailsDateOfBirthView().apply {
                    id("dob-id")
                    dateOfBirth(d2)
                }
            )
        }
    }

    private fun buildIdDocuments(
        controller: DetailsEpoxyController,
        z: Boolean,
        s: String,
        s2: String,
        list: List<DocumentInfo>?
    ) {
        if (!list.isNullOrEmpty()) {
            // primaryDocumentData is the first Data entry in the list, not necessarily one marked
            // primary. For example, [Incomplete, Data(isPrimary=false)] picks the second entry,
            // and the edit action then sends secondaryDocumentLabel.
            val primaryDocumentData = list.filterIsInstance<DocumentInfo.Data>()
                .firstOrNull()

            add(
                GroupModel_().apply {
                    id("documents-id")
                    layout(LayoutRes.detailsSectionGroup)

                    add(
                        SectionTitleModel().apply {
                            id("documents-title-id")
                            title(controller.context.getString(StringRes.idDocumentsTitle))
                            showDivider(false)
                            // The edit control is shown according to z but is enabled only when a
                            // Data entry exists; with none, the click handler does nothing.
                            editVisible(z)
                            editEnabled(primaryDocumentData != null)
                            onEditClick {
                                if (primaryDocumentData != null) {
                                    // Passes s as the applicant id and the selected Data entry as
                                    // the document to update.
                                    controller.listener.onDocumentUpdated(
                                        updatedDocumentLabel = when {
                                            primaryDocumentData.isPrimary ->
                                                StringRes.primaryDocumentLabel
                                            else ->
                                                StringRes.secondaryDocumentLabel
                                        },
                                        applicantId = s,
                                        updatedDocument = primaryDocumentData
                                    )
                                }
                            }
                        }
                    )

                    list.forEachIndexed { index, documentInfo ->
                        val isLastDocument = index == list.size - 1
                        val documentIdInfo = when (documentInfo) {
                            is DocumentInfo.Incomplete -> "no-info"
                            is DocumentInfo.Data -> documentInfo.id
                        }

                        add(
                            DetailsDocumentIdView().apply {
                                // The index is appended because every Incomplete entry maps to
                                // "no-info". Incomplete entries at positions 0 and 2 become
                                // document-id-no-info-0 and document-id-no-info-2, keeping the ids
                                // unique.
                                id("document-id-$documentIdInfo-$index")
                                baseUrl(controller.baseUrl)
                                // s2 is passed as the loan uuid, which the row uses alongside
                                // baseUrl.
                                loanUuid(s2)
                                document(documentInfo)
                                isLast(isLastDocument)
                                onImageClick(controller.listener::onMessageShown)
                            }
                        )
                    }
                }
            )
        }
    }

    /**
     * Omits the birthplace row when info is null; when present, edits are reported through the
     * given callback, which buildModels binds to onBirthplaceUpdated.
     */
    private fun buildBirthplace(
        info: BirthplaceInfo?,
        z: Boolean,
        onChanged: (BirthplaceInfo) -> Unit
    ) {
        if (info == null) return

        add(
            DetailsBirthplaceView().apply {
                id("birthplace-id")
                birthplace(info)
                editable(z)
                onBirthplaceChanged(onChanged)
            }
        )
    }

    /**
     * The callback accepts only AddressInfo.Data, while the model is handed the broader
     * AddressInfo; a null info skips the section.
     */
    private fun buildAddressInfo(
        onUpdate: (AddressInfo.Data) -> Unit,
        info: AddressInfo?,
        z: Boolean
    ) {
        if (info == null) return

        add(
            DetailsAddressModel().apply {
                id("address-info-id")
                addressInfo(info)
                editable(z)
                onAddressChanged(onUpdate)
            }
        )
    }

    /**
     * Shows the phone row only for a non-empty number. The final-stage flag is passed through, and
     * the call click is wired to onSelfieRequested.
     */
    private fun buildContactInfo(
        controller: DetailsEpoxyController,
        s: String?,
        z: Boolean
    ) {
        if (!s.isNullOrEmpty()) {
            add(
                DetailsContactView().apply {
                    id("contact-info-id")
                    phoneNumber(s)
                    inFinalStage(z)
                    onCallClick(controller.listener::onSelfieRequested)
                }
            )
        }
    }

    /**
     * A null value skips the section. Otherwise the row is editable according to z, and changes go
     * to onSourceOfFundsUpdated.
     */
    private fun buildSourceOfFunds(
        controller: DetailsEpoxyController,
        z: Boolean,
        funds: SourceOfFunds?
    ) {
        if (funds == null) return

        add(
            DetailsSourceOfFundsView().apply {
                id("source-of-funds-id")
                sourceOfFunds(funds)
                editable(z)
                onSourceOfFundsChanged(controller.listener::onSourceOfFundsUpdated)
            }
        )
    }

    /**
     * Adds the commodity details last, and only when the loan has a commodity.
     */
    private fun buildCommodityDetails(
        commodity: LoanInfo.Commodity2?
    ) {
        if (commodity == null) return

        add(
            DetailsCommodityModel().apply {
                id("commodity-id")
                commodity(commodity)
            }
        )
    }
}
