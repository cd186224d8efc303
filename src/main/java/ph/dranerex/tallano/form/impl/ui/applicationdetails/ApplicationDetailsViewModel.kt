/*
 * Holds the state of a screen that shows the loaded application details for one loan, lets the
 * user edit parts of them, and then resubmit or reprocess the application. Loading starts in init
 * and again on reload. Each load replaces the whole state, first with Loading and then with the
 * loaded details plus a remote config, or with an error. The update methods rewrite one field of
 * the loaded details, and only while the content is a Success. The document id flow needs a set
 * order: updateDocumentInfo stores the title, document and id properties, and onUpdateIdentityCard
 * later reads them back, so calling it first fails its null checks.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails

import analytics.errors.reportApiError
import events.EventSink as Analytics
import androidx.lifecycle.SavedStateHandle
import app.error.ApiErrorSource as ApiException
import app.injection.UiState
import application.form.ApplicationFormBaseDataFlow
import logging.Logger as ErrorLogger
import ph.dranerex.tallano.core.worker.CacheDirWorkScheduler as CacheDirWorkerUtil
import ph.dranerex.tallano.ekyc.api.EkycResult
import ph.dranerex.tallano.form.impl.config.ApplicationFormConfig
import ph.dranerex.tallano.form.impl.model.presentation.AddressInfo
import ph.dranerex.tallano.form.impl.model.presentation.ApplicationDetails
import ph.dranerex.tallano.form.impl.model.presentation.Birthplace
import ph.dranerex.tallano.form.impl.model.presentation.BirthplaceInfo
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo
import ph.dranerex.tallano.form.impl.model.presentation.SourceOfFunds
import remoteconfig.RemoteConfigProvider
import app.form.applicant.FormRemoteSource as ApplicantRepository
import app.form.applicant.DocumentRepository as ApplicationDetailsRepository
import app.common.Resource

/**
 * The args supply the loan uuid used for every repository call and the claim code sent with error
 * analytics; instances are built through the nested Factory.
 */
class ApplicationDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val analytics: Analytics,
    private val applicantRepository: ApplicantRepository,
    private val repository: ApplicationDetailsRepository,
    private val cacheDirWorkerUtil: CacheDirWorkerUtil,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val args: ApplicationDetailsArgs,
) : ApplicationFormBaseDataFlow(ApplicationDetailsState(), savedStateHandle) {
    /**
     * Details are requested as soon as the view model is created, so no separate call is needed to
     * start loading.
     */
    init {
        fetchApplicationDetails()
    }

    /**
     * Cache cleanup work is queued before the base class is cleared, so it is scheduled each time
     * the view model is discarded.
     */
    override fun onCleared() {
        cacheDirWorkerUtil.enqueueCacheDirWork()
        super.onCleared()
    }

    /**
     * Runs the same full load as init, which builds a fresh state and so does not carry over an
     * applicant id, toolbar title or document fields set earlier.
     */
    fun reload() {
        fetchApplicationDetails()
    }

    /**
     * Queues the same cache cleanup as onCleared, but on demand.
     */
    fun clearCache() {
        cacheDirWorkerUtil.enqueueCacheDirWork()
    }

    fun updateBirthplace(birthplace: Birthplace) {
        // The birthplace's name fills both the first and last fields of BirthplaceInfo.Data, with
        // its code between them; while the content is Loading or Error, the state is written back
        // unchanged.
        actionOn(ApplicationDetailsState::class) { state: ApplicationDetailsState ->
            val resource = state.contentState
            val policy = if (resource is Resource.Success<*>) {
                Resource.Success(
                    (resource.data as ApplicationDetails).copy(
                        birthplace = BirthplaceInfo.Data(birthplace.csdName, birthplace.csdCode, birthplace.csdName),
                    ),
                )
            } else {
                resource
            }
            setState { _ -> state.copy(contentState = policy) }
        }
    }

    /**
     * Same pattern as updateBirthplace: the address replaces the one in the loaded details, and
     * nothing changes unless the content is a Success.
     */
    fun updateAddress(addressInfo: AddressInfo) {
        actionOn(ApplicationDetailsState::class) { state: ApplicationDetailsState ->
            val resource = state.contentState
            val policy = if (resource is Resource.Success<*>) {
                Resource.Success(
                    (resource.data as ApplicationDetails).copy(
                        address = addressInfo,
                    ),
                )
            } else {
                resource
            }
            setState { _ -> state.copy(contentState = policy) }
        }
    }

    /**
     * Stores the given source of funds in the loaded details under the same Success-only rule.
     */
    fun updateEmploymentInfo(sourceOfFunds: SourceOfFunds) {
        actionOn(ApplicationDetailsState::class) { state: ApplicationDetailsState ->
            val resource = state.contentState
            val policy = if (resource is Resource.Success<*>) {
                Resource.Success(
                    (resource.data as ApplicationDetails).copy(
                        sourceOfFunds = sourceOfFunds,
                    ),
                )
            } else {
                resource
            }
            setState { _ -> state.copy(contentState = policy) }
        }
    }

    /**
     * The OnReprocessed event is sent only after deleteDocument returns without throwing, since
     * the two steps run in order.
     */
    fun onReprocessApplication() {
        safeAction({
            repository.deleteDocument(args.loanUuid)
            sendEvent { ApplicationDetailsEvent.OnReprocessed }
        })
    }

    /**
     * Submits the document for the loan and then sends OnResubmitted; the state passed in is not
     * used.
     */
    fun onResubmitApplicationOrForApproval() {
        safeActionOn({ _: ApplicationDetailsState ->
            repository.submitDocument(args.loanUuid)
            sendEvent { ApplicationDetailsEvent.OnResubmitted }
        })
    }

    /**
     * Loading is shown around the lookup of id properties for the chosen document code. On
     * success, the title, document and properties are stored, and navigation to capture carries
     * the OCR refill flag. On failure, loading is switched off before the error event.
     */
    fun updateDocumentInfo(
        toolbarTitle: String,
        documentInfo: DocumentInfo.Data,
    ) {
        actionOn(
            ApplicationDetailsState::class,
            { state: ApplicationDetailsState ->
                sendEvent { UiState.OnLoading(true) }
                // If this lookup throws, nothing is stored and the error handler below runs
                // instead.
                val idProperties = applicantRepository.getDocumentIdProperties(documentInfo.code)
                setState { _ ->
                    state.copy(toolbarTitle = toolbarTitle, documentInfo = documentInfo, documentIdProperties = idProperties)
                }
                // The applicant id is read from the state as it was before this update
                sendEvent {
                    ApplicationDetailsEvent.OnNavigateToCaptureId(
                        requireNotNull(state.applicantId),
                        documentInfo.code,
                        idProperties.isOcrRefill,
                    )
                }
                sendEvent { UiState.OnLoading(false) }
            },
            { exception: Exception, _: ApplicationDetailsState ->
                sendEvent { UiState.OnLoading(false) }
                sendEvent { UiState.ErrorState(exception = exception) }
            },
        )
    }

    /**
     * Incomplete documents are never replaced. When no Data entry has a matching id, the list is
     * rebuilt unchanged, and a null list stays null.
     */
    fun updateDocumentId(updatedDocumentInfo: DocumentInfo.Data) {
        actionOn(ApplicationDetailsState::class) { state: ApplicationDetailsState ->
            val resource = state.contentState
            val policy = if (resource is Resource.Success<*>) {
                val details = resource.data as ApplicationDetails
                // Replace the document with the same id, leave all others untouched
                val documents = details.idDocuments?.map { info ->
                    when (info) {
                        is DocumentInfo.Data -> if (info.id == updatedDocumentInfo.id) updatedDocumentInfo else info
                        is DocumentInfo.Incomplete -> info
                    }
                }
                Resource.Success(details.copy(idDocuments = documents))
            } else {
                resource
            }
            setState { _ -> state.copy(contentState = policy) }
        }
    }

    /**
     * Each requireNotNull throws if updateDocumentInfo has not stored its values yet, or if a
     * reload has since reset the state.
     */
    fun onUpdateIdentityCard(result: EkycResult.IdentityCard) {
        actionOn(ApplicationDetailsState::class) { state: ApplicationDetailsState ->
            sendEvent {
                ApplicationDetailsEvent.OnNavigateToDocumentId(
                    requireNotNull(state.applicantId),
                    requireNotNull(state.toolbarTitle),
                    requireNotNull(state.documentInfo),
                    result,
                    requireNotNull(state.documentIdProperties),
                )
            }
        }
    }

    private fun fetchApplicationDetails() {
        actionOn(
            ApplicationDetailsState::class,
            { _: ApplicationDetailsState ->
                setState { _ -> ApplicationDetailsState(contentState = Resource.Loading) }
                val config = remoteConfigProvider.getConfig("feature_e2e", ApplicationFormConfig())
                val details = repository.getDocumentInfo(args.loanUuid)
                // The config and details are stored together in a fresh state, so no earlier
                // applicant or document fields are kept.
                setState { _ -> ApplicationDetailsState(contentState = Resource.Success(details), applicationFormConfig = config) }
            },
            { exception: Exception, _: ApplicationDetailsState ->
                ErrorLogger.error(exception)
                analytics.reportApiError(exception, args.claimCode)
                if (exception is ApiException) {
                    val apiError = exception.apiError
                    // This error code is shown as a dialog instead of the error state
                    if (apiError?.code == "LOS42213") {
                        sendEvent {
                            UiState.OnInvalidStatus(apiError.title, requireNotNull(apiError.message), exception)
                        }
                        // Returning here leaves contentState as the Loading set at the start of
                        // this attempt, so no error screen replaces it.
                        return@actionOn
                    }
                }
                // All other failures, including an ApiException with another code or with no
                // apiError, end in an Error state that also drops the config.
                setState { _ -> ApplicationDetailsState(contentState = Resource.Error(exception)) }
            },
        )
    }

    /**
     * Creation goes through this interface, which takes only the args.
     */
    interface Factory {
        fun create(args: ApplicationDetailsArgs): ApplicationDetailsViewModel
    }
}
