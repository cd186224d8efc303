package ph.dranerex.tallano.form.impl.ui.applicationdetails

import ph.dranerex.tallano.form.impl.model.presentation.AddressInfo
import ph.dranerex.tallano.form.impl.model.presentation.BirthplaceInfo
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo
import ph.dranerex.tallano.form.impl.model.presentation.LoanDocumentInfo
import ph.dranerex.tallano.form.impl.model.presentation.SourceOfFunds

/**
 * Callbacks of the application details screen.
 */
interface ApplicationDetailsListener {

  /**
   * Receives the same DocumentInfo.Data type that toUpdateDocumentInfo sends, together with the
   * string resource of its label and the applicant id.
   */
  fun onDocumentUpdated(updatedDocumentLabel: Int, applicantId: String, updatedDocument: DocumentInfo.Data)

  fun onAddressUpdated(address: AddressInfo.Data)

  fun onSourceOfFundsUpdated(source: SourceOfFunds.Data)

  fun onBirthplaceUpdated(birthplace: BirthplaceInfo)

  fun onSelfieRequested(applicantId: String)

  fun onFieldChanged(name: String, value: String, isAbroad: Boolean)

  /**
   * Receives the same LoanDocumentInfo type that toLoanDocument sends.
   */
  fun onLoanDocumentSelected(loanDocument: LoanDocumentInfo)

  fun onMessageShown(message: String)

  fun onCancelled()
}
