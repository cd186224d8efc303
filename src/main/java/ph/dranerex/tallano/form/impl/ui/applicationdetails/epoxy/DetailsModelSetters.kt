/*
 * Maps the attribute names the details controller uses onto the setters of each details model and
 * view. Each function is a one-line extension that passes its single argument unchanged to one
 * setter of its receiver and returns whatever that setter returns, so nothing is checked, copied
 * or converted on the way. Several names differ from their targets, and some targets are shared,
 * such as withCanEdit behind editable, isLast and inFinalStage.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy

import ph.dranerex.tallano.form.impl.model.presentation.AddressInfo
import ph.dranerex.tallano.form.impl.model.presentation.BirthplaceInfo
import ph.dranerex.tallano.form.impl.model.presentation.CustomerInfo
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo
import ph.dranerex.tallano.form.impl.model.presentation.LoanDocumentInfo
import ph.dranerex.tallano.form.impl.model.presentation.LoanInfo

// The attribute setters of the application details models under the names DetailsEpoxyController
// sets them by; each one is the generated model's own setter.

internal fun DetailsContractInfoModel.baseUrl(baseUrl: String) = imageBaseUrl(baseUrl)
internal fun DetailsContractInfoModel.loanInfo(loanInfo: LoanInfo) = setLoan(loanInfo)
/**
 * Stores the customer info through setLoanSummary as given.
 */
internal fun DetailsContractInfoModel.customerInfo(customerInfo: CustomerInfo) = setLoanSummary(customerInfo)
/**
 * The callback takes a nullable String and is registered through setOnLoanChanged without being
 * wrapped.
 */
internal fun DetailsContractInfoModel.onValueChanged(onCustomerPhotoClick: (String?) -> Unit) =
    setOnLoanChanged(onCustomerPhotoClick)

internal fun DetailsLoanDocumentView.loanDocument(document: LoanDocumentInfo) = withLoanDocument(document)
/**
 * The click callback takes a LoanDocumentInfo and is handed to withOnLoanDocumentChanged as given.
 */
internal fun DetailsLoanDocumentView.onLoanDocumentClick(onClick: (LoanDocumentInfo) -> Unit) =
    withOnLoanDocumentChanged(onClick)

internal fun DetailsDateOfBirthView.dateOfBirth(dateOfBirth: String) = withValue(dateOfBirth)

internal fun DetailsDocumentIdView.baseUrl(baseUrl: String) = withImageBaseUrl(baseUrl)
internal fun DetailsDocumentIdView.loanUuid(loanUuid: String) = withLoanUuid(loanUuid)
internal fun DetailsDocumentIdView.document(document: DocumentInfo) = withDocument(document)
/** The last row of the group has no divider below it. */
internal fun DetailsDocumentIdView.isLast(isLast: Boolean) = withCanEdit(isLast)
/**
 * The image click callback takes a String and is stored through withOnUrlChanged.
 */
internal fun DetailsDocumentIdView.onImageClick(onClick: (String) -> Unit) = withOnUrlChanged(onClick)

internal fun DetailsBirthplaceView.birthplace(birthplace: BirthplaceInfo) = withBirthplace(birthplace)
internal fun DetailsBirthplaceView.editable(editable: Boolean) = withCanEdit(editable)
internal fun DetailsBirthplaceView.onBirthplaceChanged(onEdit: (BirthplaceInfo) -> Unit) = withOnBirthplaceChanged(onEdit)

internal fun DetailsAddressModel.addressInfo(addressInfo: AddressInfo) = withAddress(addressInfo)
internal fun DetailsAddressModel.editable(editable: Boolean) = withCanEdit(editable)
/**
 * The update callback takes AddressInfo.Data rather than the whole AddressInfo passed to
 * addressInfo.
 */
internal fun DetailsAddressModel.onAddressChanged(onUpdate: (AddressInfo.Data) -> Unit) = withOnDataChanged(onUpdate)

internal fun DetailsContactView.phoneNumber(phoneNumber: String) = withImageUrl(phoneNumber)
/** The call action is offered only once the application is in its final stage. */
internal fun DetailsContactView.inFinalStage(inFinalStage: Boolean) = withCanEdit(inFinalStage)
/**
 * The call callback takes a String and goes through withOnImageUrlChanged.
 */
internal fun DetailsContactView.onCallClick(onCallClick: (String) -> Unit) = withOnImageUrlChanged(onCallClick)

/**
 * Takes a LoanInfo.Commodity2 and stores it through setLoanInfo.
 */
internal fun DetailsCommodityModel.commodity(commodity: LoanInfo.Commodity2) = setLoanInfo(commodity)
