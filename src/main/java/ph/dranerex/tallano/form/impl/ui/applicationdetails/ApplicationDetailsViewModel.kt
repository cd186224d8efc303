package ph.dranerex.tallano.form.impl.ui.applicationdetails

import analytics.Analytics
import androidx.lifecycle.SavedStateHandle
import effects.FormSideEffect
import errors.ApiException
import application.form.ApplicationFormBaseDataFlow
import logging.ErrorLogger
import mvi.SideEffect
import ph.dranerex.tallano.core.worker.CacheDirWorkerUtil
import ph.dranerex.tallano.ekyc.api.EkycResult
import ph.dranerex.tallano.form.impl.config.ApplicationFormConfig
import ph.dranerex.tallano.form.impl.model.presentation.AddressInfo
import ph.dranerex.tallano.form.impl.model.presentation.ApplicationDetails
import ph.dranerex.tallano.form.impl.model.presentation.Birthplace
import ph.dranerex.tallano.form.impl.model.presentation.BirthplaceInfo
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo
import ph.dranerex.tallano.form.impl.model.presentation.SourceOfFunds
import remoteconfig.RemoteConfigProvider
import repository.ApplicantRepository
import app.form.applicant.DocumentRepository as ApplicationDetailsRepository
import app.common.Resource
import tracking.trackError

class ApplicationDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val analytics: Analytics,
    private val applicantRepository: ApplicantRepository,
    private val repository: ApplicationDetailsRepository,
    private val cacheDirWorkerUtil: CacheDirWorkerUtil,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val args: ApplicationDetailsArgs,
) : ApplicationFormBaseDataFlow(ApplicationDetailsState(), savedStateHandle) {
    init {
        fetchApplicationDetails()
    }

    override fun onCleared() {
        // Cache-dir work is enqueued before super.onCleared(), whenever this view model is
        // cleared.
        cacheDirWorkerUtil.enqueueCacheDirWork()
        super.onCleared()
    }

    fun reload() {
        fetchApplicationDetails()
    }

    fun clearCache() {
        cacheDirWorkerUtil.enqueueCacheDirWork()
    }

    fun updateBirthplace(birthplace: Birthplace) {
        dataFlow.withState(ApplicationDetailsState::class) { state: ApplicationDetailsState ->
            val resource = state.resource
            // Edits apply only once details have loaded. While loading or after an error the
            // resource is kept as it is, so the edit is dropped.
            val policy = if (resource is Resource.Success<*>) {
                Resource.Success(
                    (resource.data as ApplicationDetails).copy(
                        birthplace = BirthplaceInfo.Data(birthplace.csdName, birthplace.csdCode, birthplace.csdName),
                    ),
                )
            } else {
                resource
            }
            setState { state.copy(resource = policy) }
        }
    }

    fun updateAddress(addressInfo: AddressInfo) {
        dataFlow.withState(ApplicationDetailsState::class) { state: ApplicationDetailsState ->
            val resource = state.resource
            val policy = if (resource is Resource.Success<*>) {
                Resource.Success(
                    (resource.data as ApplicationDetails).copy(
                        address = addressInfo,
                    ),
                )
            } else {
                resource
            }
            setState { state.copy(resource = policy) }
        }
    }

    fun updateEmploymentInfo(sourceOfFunds: SourceOfFunds) {
        dataFlow.withState(ApplicationDetailsState::class) { state: ApplicationDetailsState ->
            val resource = state.resource
            val policy = if (resource is Resource.Success<*>) {
                Resource.Success(
                    (resource.data as ApplicationDetails).copy(
                        sourceOfFunds = sourceOfFunds,
                    ),
                )
            } else {
                resource
            }
            setState { state.copy(resource = policy) }
        }
    }

    fun onReprocessApplication() {
        // Navigation follows the delete, so it is skipped if the delete throws.
        launchSafely {
            repository.deleteDocument(args.loanUuid)
            navigate(ApplicationDetailsNavigation.Reprocessed)
        }
    }

    fun onResubmitApplicationOrForApproval() {
        // Navigation follows the submit, so it is skipped if the submit throws.
        safeActionOn { _: ApplicationDetailsState ->
            repository.submitDocument(args.loanUuid)
            navigate(ApplicationDetailsNavigation.Resubmitted)
        }
    }

    fun updateDocumentInfo(
        toolbarTitle: String,
        documentInfo: DocumentInfo.Data,
    ) {
        // Loading(false) is sent on both paths. If the id properties call throws, no state is
        // saved and no navigation happens.
        dataFlow.withStateCatching(
            ApplicationDetailsState::class,
            { state: ApplicationDetailsState ->
                sendSideEffect { FormSideEffect.Loading(true) }
                // The id properties are fetched before the state is saved, so a failure here
                // leaves the previous document selection in place.
                val idProperties = applicantRepository.getDocumentIdProperties(documentInfo.code)
                setState {
                    state.copy(toolbarTitle = toolbarTitle, documentInfo = documentInfo, documentIdProperties = idProperties)
                }
                // The title is read from the state as it was before this update
                navigate(
                    ApplicationDetailsNavigation.SydeVio(
                        requireNotNull(state.toolbarTitle),
                        documentInfo.code,
                        idProperties.hasBackSide,
                    ),
                )
                sendSideEffect { FormSideEffect.Loading(false) }
            },
            { exception: Exception, _: ApplicationDetailsState ->
                sendSideEffect { FormSideEffect.Loading(false) }
                sendSideEffect { SideEffect.Error(exception = exception) }
            },
        )
    }

    fun updateDocumentId(updatedDocumentInfo: DocumentInfo.Data) {
        dataFlow.withState(ApplicationDetailsState::class) { state: ApplicationDetailsState ->
            val resource = state.resource
            val policy = if (resource is Resource.Success<*>) {
                val details = resource.data as ApplicationDetails
                // Replace the document with the same id, leave all others untouched
                val documents = details.documents?.map { info ->
                    when (info) {
                        is DocumentInfo.Data -> if (info.id == updatedDocumentInfo.id) updatedDocumentInfo else info
                        is DocumentInfo.Incomplete -> info
                    }
                }
                Resource.Success(details.copy(documents = documents))
            } else {
                resource
            }
            setState { state.copy(resource = policy) }
        }
    }

    fun onUpdateIdentityCard(result: EkycResult.IdentityCard) {
        // Every field here must already be set, e.g. by updateDocumentInfo. Otherwise
        // requireNotNull throws IllegalArgumentException and no navigation happens.
        dataFlow.withState(ApplicationDetailsState::class) { state: ApplicationDetailsState ->
            navigate(
                ApplicationDetailsNavigation.IdentityCardReview(
                    requireNotNull(state.toolbarTitle),
                    requireNotNull(state.documentLabel),
                    requireNotNull(state.documentInfo),
                    result,
                    requireNotNull(state.documentIdProperties),
                ),
            )
        }
    }

    private fun fetchApplicationDetails() {
        dataFlow.withStateCatching(
            ApplicationDetailsState::class,
            { _: ApplicationDetailsState ->
                setState { ApplicationDetailsState(resource = Resource.Loading) }
                val config = remoteConfigProvider.getConfig("feature_e2e", ApplicationFormConfig())
                val details = repository.getDocumentInfo(args.loanUuid)
                // The config is stored only together with successful details. On failure the state
                // keeps the default config.
                setState { ApplicationDetailsState(resource = Resource.Success(details), config = config) }
            },
            { exception: Exception, _: ApplicationDetailsState ->
                ErrorLogger.logError(exception)
                trackError(analytics, exception, args.screenName)
                if (exception is ApiException) {
                    val apiError = exception.apiError
                    // This error code is shown as a dialog instead of the error state
                    if (apiError?.code == "LOS42213") {
                        sendSideEffect {
                            FormSideEffect.ApiErrorDialog(apiError.title, requireNotNull(apiError.description), exception)
                        }
                        return@withStateCatching
                    }
                }
                // Any other failure, including a non-API one, replaces the state with the error
                // resource and discards the config.
                setState { ApplicationDetailsState(resource = Resource.Error(exception)) }
            },
        )
    }

    /**
     * The args are supplied per screen through the factory, not through the saved state handle.
     */
    interface Factory {
        fun create(args: ApplicationDetailsArgs): ApplicationDetailsViewModel
    }
}
