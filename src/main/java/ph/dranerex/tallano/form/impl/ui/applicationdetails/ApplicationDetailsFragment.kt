/*
 * Shows a loan application's details in an Epoxy list and routes every edit, capture and submit
 * action raised from it. The view model is built from the navigation argument's loan and claim
 * identifiers. It emits ApplicationDetailsState values, which handleFormState passes to
 * DetailsEpoxyController. On a successful load the same state also goes to the shared view model
 * and the verify button. Row callbacks reach the fragment through listener, which opens dialogs or
 * navigates to edit screens. Those screens send results back through parentFragmentManager
 * observers registered in onViewCreated, and these forward them to the view model, while one-off
 * UiEvents drive navigation, the busy dialog, error snackbars and error reporting.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails

import events.EventSink
import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.uniflow.core.flow.data.UIState as PolicyState
import base.UiEvent
import com.google.android.material.snackbar.Snackbar
import app.common.PermissionRequester
import app.common.Resource
import app.common.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import databinding.FragmentApplicationDetailsBinding
import app.dialog2.ConfirmDialogFragment as CallPermissionDialog
import app.ui.dialog.CardDialogFragment
import app.ui.dialog.ImageViewerDialog
import ekyc.result.EkycResultContract
import errors.ErrorMessages
import app.util.keepScreenOnFor
import app.util.debounceClick
import app.util.showViewSnackbar
import javax.inject.Inject
import observers.observeState
import ph.dranerex.tallano.ekyc.api.EkycResult
import ph.dranerex.tallano.ekyc.api.IdCardNavArgument
import ph.dranerex.tallano.form.impl.model.presentation.AddressInfo
import ph.dranerex.tallano.form.impl.model.presentation.ApplicationDetails
import ph.dranerex.tallano.form.impl.model.presentation.ApplicationInfoArgument
import ph.dranerex.tallano.form.impl.model.presentation.BirthplaceInfo
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo
import ph.dranerex.tallano.form.impl.model.presentation.FormEvent
import ph.dranerex.tallano.form.impl.model.presentation.LoanDocumentInfo
import ph.dranerex.tallano.form.impl.model.presentation.SourceOfFunds
import ph.dranerex.tallano.form.impl.ui.analytics.FormAnalyticsEvent
import ph.dranerex.tallano.form.impl.ui.applicationdetails.address.UpdateAddressFragment
import ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace.UpdateBirthplaceFragment
import ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace.UpdateBirthplaceNavArgument
import ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.UpdateDocumentInfoFragment
import ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo.DocumentInfoDirections as UpdateDocumentInfoFragmentDirections
import ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsDirections as ApplicationDetailsFragmentDirections
import ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.UpdateEmploymentInfoFragment
import ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy.DetailsEpoxyController
import obsanex.SelfieFragment
import app.injection.UiState
import analytics.errors.reportApiError as sendError
import app.ui.util.dialPhoneNumber
import app.ui.util.showIfAbsent
import design.R as DesignR
import form.R as FormR
import permission.R as PermissionR

@AndroidEntryPoint
class ApplicationDetailsFragment : ApplicationDetailsBaseFragment() {

    /**
     * Navigation arguments for this destination, whose applicationInfo supplies the identifiers
     * used for the view model, analytics and error reports.
     */
    private val args: ApplicationDetailsFragmentArgs by navArgs()

    /**
     * Re-read from args on every access rather than cached, so it always reflects the navigation
     * arguments.
     */
    private val applicationInfo: ApplicationInfoArgument
        get() = args.applicationInfo

    /**
     * Injected base URL, passed on only to DetailsEpoxyController.
     */
    @Inject lateinit var tallanoBaseUrl: String

    @Inject lateinit var analytics: EventSink

    @Inject lateinit var ekycResultContract: EkycResultContract

    /**
     * Assigned in onViewCreated before the controller is attached, so listener's onSelfieRequested
     * can rely on it being set once rows exist.
     */
    private lateinit var callPermissionHandler: PermissionRequester

    /**
     * One dialog instance is reused for every loading show and hide, and for hiding after
     * reprocess or resubmit completes.
     */
    private val busyDialog by lazy { CardDialogFragment.newInstance() }
    /**
     * Lazy because requireContext() and the injected tallanoBaseUrl are unavailable at construction.
     * The first read happens in onViewCreated, by which time listener, declared below, has already
     * been initialised.
     */
    private val epoxyController by lazy { DetailsEpoxyController(requireContext(), tallanoBaseUrl, listener) }

    /**
     * Latest error snackbar, kept so onDestroyView can dismiss it; an error event arriving with no
     * view leaves it null.
     */
    private var snackbar: Snackbar? = null

    /**
     * Receives the Epoxy rows' callbacks; each either opens a dialog in childFragmentManager,
     * navigates, or forwards to the view model.
     */
    private val listener = object : ApplicationDetailsListener {
        override fun onFieldChanged(
            loanUuid: String,
            imageUrl: String,
            isAlternative: Boolean
        ) {
            // onFieldChanged opens SelfieFragment for the given loan and image, with isAlternative
            // passed through unchanged.
            SelfieFragment.newInstance(loanUuid, imageUrl, isAlternative).showIfAbsent(childFragmentManager)
        }

        override fun onMessageShown(imageUrl: String) {
            ImageViewerDialog.newInstance(imageUrl).showIfAbsent(childFragmentManager)
        }

        override fun onSelfieRequested(phoneNumber: String) {
            // The phone is dialled only from inside the requestPermissions callback, never
            // directly.
            callPermissionHandler.requestPermissions {
                dialPhone(phoneNumber)
            }
        }

        override fun onLoanDocumentSelected(loanDocument: LoanDocumentInfo) {

            // The chosen loan document travels as the navigation argument of toLoanDocument.
            findNavController().navigateSafely(
                ApplicationDetailsFragmentDirections.toLoanDocument(loanDocument)
            )
        }

        override fun onCancelled() {
            // Cancelling re-fetches the whole application through reload.
            viewModel.reload()
        }

        override fun onAddressUpdated(addressInfo: AddressInfo.Data) {
            // Navigates to the address editor; the edited value comes back through the
            // UpdateAddressFragment observer in onViewCreated.
            updateAddress(addressInfo)
        }

        override fun onBirthplaceUpdated(birthplaceInfo: BirthplaceInfo) {
            updateBirthplace(birthplaceInfo)
        }

        override fun onDocumentUpdated(id: Int, applicantId: String, documentInfo: DocumentInfo.Data) {
            // id is a string resource id, resolved to its text here before it goes to the view
            // model.
            viewModel.updateDocumentInfo(getString(id), documentInfo)
        }

        override fun onSourceOfFundsUpdated(sourceOfFunds: SourceOfFunds.Data) {
            // The edited result returns through the UpdateEmploymentInfoFragment observer and
            // reaches viewModel.updateEmploymentInfo.
            updateEmploymentInfo(sourceOfFunds)
        }

        private fun dialPhone(phoneNumber: String) {
            // activity is null when the fragment is detached, and then nothing is dialled.
            activity?.dialPhoneNumber(phoneNumber)
        }
    }

    // The view model is created through its assisted factory with the loan and claim identifiers
    override val viewModel: ApplicationDetailsViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ApplicationDetailsViewModel.Factory> { factory ->
                factory.create(ApplicationDetailsArgs(applicationInfo.loanUuid, applicationInfo.claimCode))
            }
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is not kept; onViewCreated binds the same root again to reach its views.
        return FragmentApplicationDetailsBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        keepScreenOnFor(viewLifecycleOwner)
        val viewBinding = FragmentApplicationDetailsBinding.bind(view)
        // Recreated on every view creation for the CALL_PHONE permission, with title and message
        // string resources; its trailing lambda shows CallPermissionDialog.
        callPermissionHandler = PermissionRequester(
            this,
            childFragmentManager,
            PermissionR.string.permission_call_title,
            arrayOf(Manifest.permission.CALL_PHONE),
            FormR.string.call_permission_message,
        ) {
            CallPermissionDialog.newInstance().showIfAbsent(childFragmentManager)
        }
        // Screen-view analytics tied to the view lifecycle, tagged with the fixed key
        // VIEW_CUST_DETAILS and the loan, contract, claim and status from the navigation argument.
        analytics.handleWithLifecycle(
            viewLifecycleOwner,
            FormAnalyticsEvent.ScreenView(
                param = FormAnalyticsEvent.Param(
                    applicationInfo.loanUuid,
                    applicationInfo.contractNumber,
                    applicationInfo.claimCode,
                    "VIEW_CUST_DETAILS",
                    applicationInfo.applicationStatus
                )
            )
        )

        // Every emitted state is handled with this view's binding, so a new view after recreation
        // binds its own widgets.
        observeState(viewModel) { state ->
            handleFormState(
                viewBinding = viewBinding,
                state = state,
            )
        }

        // The result observers use parentFragmentManager, and each is scoped to viewLifecycleOwner
        // so it ends with the view.
        ekycResultContract.register(viewLifecycleOwner, parentFragmentManager, ::handleEkycResult)
        // A returned birthplace goes straight to viewModel.updateBirthplace.
        UpdateBirthplaceFragment.observeResult(viewLifecycleOwner, parentFragmentManager, viewModel::updateBirthplace)
        UpdateAddressFragment.observeResult(viewLifecycleOwner, parentFragmentManager) { addressInfo ->
            viewModel.updateAddress(addressInfo)
        }

        UpdateEmploymentInfoFragment.observeResult(viewLifecycleOwner, parentFragmentManager) { employmentInfo ->
            viewModel.updateEmploymentInfo(employmentInfo)
        }

        // Results from the document editor go to updateDocumentId, unlike onDocumentUpdated in
        // listener, which calls updateDocumentInfo.
        UpdateDocumentInfoFragment.observeResult(viewLifecycleOwner, parentFragmentManager) { data ->
            viewModel.updateDocumentId(data)
        }

        // Attached last, after callPermissionHandler and the result observers are in place.
        viewBinding.recyclerView.setController(epoxyController)
    }

    private fun handleFormState(
        viewBinding: FragmentApplicationDetailsBinding,
        state: PolicyState,
    ) {
        // States of any other type are ignored; the controller receives every
        // ApplicationDetailsState, including loading and error content.
        if (state is ApplicationDetailsState) {
            epoxyController.setData(state)

            val documentId = state.contentState
            // The shared view model and the button change only on success, so during a reload the
            // button keeps its last bound text, enablement and action.
            if (documentId is Resource.Success) {
                val identityDocuments = documentId.data
                sharedViewModel.setFormState(identityDocuments)
                bindApplicationDetails(viewBinding, identityDocuments)
            }
        }
    }

    private fun handleEkycResult(result: EkycResult) {
        // A selfie result triggers a full reload, while an identity card result is handed to the
        // view model to apply.
        when (result) {
            is EkycResult.Selfie -> viewModel.reload()
            is EkycResult.IdentityCard -> viewModel.onUpdateIdentityCard(result)
        }
    }

    private fun bindApplicationDetails(
        viewBinding: FragmentApplicationDetailsBinding,
        identityDocuments: ApplicationDetails
    ) {
        // With a null formEvent both the text and the action are null.
        val buttonText = identityDocuments.formEvent?.buttonTextRes
        // For example, ProductCalculator maps to the default destination and PostSigning to the
        // alternate one. Both resubmit events call the view model, and any other event gets no
        // action.
        val buttonAction: (() -> Unit)? = when (identityDocuments.formEvent) {
            FormEvent.ProductCalculator -> ::navigateToProductCalculator
            FormEvent.PostSigning -> ::navigateToSigningDocument
            FormEvent.ResubmitApplication,
            FormEvent.ResubmitForApproval -> viewModel::onResubmitApplicationOrForApproval
            else -> null
        }
        // The error text is shown exactly when needsDataCompletion is true.
        viewBinding.updateInfoErrorTextView.isVisible = identityDocuments.needsDataCompletion
        viewBinding.verifyInfoButton.apply {
            isEnabled = identityDocuments.canSubmitForReview
            text = buttonText?.let(::getString)
            // Each click clears the view model's cache first, even when buttonAction is null and
            // nothing else happens.
            debounceClick(viewLifecycleOwner) {
                viewModel.clearCache()
                buttonAction?.invoke()
            }
        }
    }

    /**
     * Completion of the reprocess arrives later as OnReprocessed in onEvent.
     */
    override fun onExtraMenuAction() {
        viewModel.onReprocessApplication()
    }

    private fun navigateToProductCalculator() {
        findNavController().navigateSafely(ApplicationDetailsFragmentDirections.toDefaultDestination())
    }

    private fun navigateToSigningDocument() {
        findNavController().navigateSafely(ApplicationDetailsFragmentDirections.toAlternateDestination())
    }

    private fun updateEmploymentInfo(data: SourceOfFunds.Data) {
        findNavController().navigateSafely(ApplicationDetailsFragmentDirections.toUpdateEmploymentInfo(data))
    }

    private fun updateAddress(data: AddressInfo.Data) {
        findNavController().navigateSafely(ApplicationDetailsFragmentDirections.toUpdateAddress(data))
    }

    private fun updateBirthplace(info: BirthplaceInfo) {
        // The edit screen receives the three birthplace fields as an UpdateBirthplaceNavArgument.
        findNavController().navigateSafely(
            ApplicationDetailsFragmentDirections
                .toUpdateBirthplace(
                    UpdateBirthplaceNavArgument(
                        info.birthplace,
                        info.csdBirthplaceCode,
                        info.csdBirthplace
                    )
                )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed here so an error snackbar does not stay on screen after its view is gone.
        snackbar?.dismiss()
        snackbar = null
    }

    override fun onEvent(event: UiEvent) {
        when (event) {
            is ApplicationDetailsEvent.OnNavigateToCaptureId -> {
                // Uses the document-info graph's directions to open ID capture, with the
                // applicant, document code and OCR prefill flag.
                findNavController().navigateSafely(
                    UpdateDocumentInfoFragmentDirections.toEkycIdCard(
                        IdCardNavArgument(
                            event.applicantId,
                            event.documentCode,
                            event.isOcrPrefill
                        )
                    )
                )
            }
            is ApplicationDetailsEvent.OnNavigateToDocumentId -> findNavController().navigateSafely(
                    ApplicationDetailsFragmentDirections.toUpdateDocumentInfo(
                        event.toolbarTitle,
                        event.applicantId,
                        event.documentInfo,
                        event.ekycResult,
                        event.documentIdProperties
                    )
            )
            is ApplicationDetailsEvent.OnReprocessed -> {
                // The busy dialog is hidden before leaving, since a finished reprocess or resubmit
                // navigates away from this screen.
                busyDialog.hideProgressIn(childFragmentManager)
                navigator.navigateUp()
            }
            is ApplicationDetailsEvent.OnResubmitted -> {
                busyDialog.hideProgressIn(childFragmentManager)
                // Unlike reprocess, which navigates up, resubmission uses navigateBack.
                navigator.navigateBack()
            }
            is UiState.OnLoading -> {
                // The same OnLoading event both shows and hides the dialog, depending on shown.
                if (event.shown) {
                    busyDialog.showIfAbsent(childFragmentManager)
                } else {
                    busyDialog.hideProgressIn(childFragmentManager)
                }
            }
            is UiState.OnError -> {
                // The error is reported with the claim code before the snackbar appears.
                analytics.sendError(event.error, applicationInfo.claimCode)
                // If the view is already gone, view is null, no snackbar is shown and setAction is
                // skipped.
                snackbar = view?.showViewSnackbar(
                    message = event.message,
                    actionText = getString(DesignR.string.retry),
                )
                // The retry action re-fetches the whole application.
                snackbar?.setAction(getString(DesignR.string.retry)) { viewModel.reload() }
            }
            is UiState.ErrorState -> {
                // The exception's message may be null. It is passed on to ErrorMessages and to
                // analytics as it is.
                val errorMessage = ErrorMessages.getErrorMessage(event.exception)

                analytics.sendError(event.exception, applicationInfo.claimCode)

                // The message comes from the exception through ErrorMessages, resolved against the
                // current context.
                snackbar = view?.showViewSnackbar(
                    message = errorMessage.resolve(requireContext()),
                    actionText = getString(DesignR.string.retry)
                )
                snackbar?.setAction(getString(DesignR.string.retry)) { viewModel.reload() }
            }
            is UiState.OnMaintenance -> {
                // A maintenance event is reported, then the base class handles it.
                analytics.sendError(event.error, applicationInfo.claimCode)
                super.onEvent(event)
            }
            else -> { super.onEvent(event) }
        }
    }
}
