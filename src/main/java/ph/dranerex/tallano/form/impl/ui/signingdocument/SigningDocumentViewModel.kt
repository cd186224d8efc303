/*
 * Drives the post-signing document screen by loading the loan's commodities and required
 * documents, taking IMEI and serial input, uploading compressed document photos and finally
 * submitting the released commodity. Every action reads and replaces the shared
 * SigningDocumentState through actionOn or safeActionOn and setState, and failures are logged and
 * sent out as UiState events. The IMEI is handled as an extra required document with code "IMEI",
 * which fetchDocumentAndCommodity appends. After each fetch, upload or IMEI edit,
 * updateCommodityReleasedButtonEnabled recomputes whether release is allowed. Uploads look up the
 * document that matches selectedDocumentCode, so the list has to be loaded first.
 */
package ph.dranerex.tallano.form.impl.ui.signingdocument

import androidx.lifecycle.SavedStateHandle
import app.compress.FileCompressor
import app.form.applicant.SigningDocumentRepository
import app.ui.util.nullIfBlank
import app.util.formatTemporal
import application.form.ApplicationFormBaseDataFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import events.EventSink
import id.zelory.compressor.constraint.size
import java.io.File
import java.time.LocalDateTime
import ph.dranerex.tallano.core.worker.CacheDirWorkScheduler
import ph.dranerex.tallano.exceptions.BadRequestError
import ph.dranerex.tallano.form.impl.config.ApplicationFormConfig
import ph.dranerex.tallano.form.impl.model.api.request.UpdateCommodityRequest
import ph.dranerex.tallano.form.impl.model.presentation.DeviceType
import ph.dranerex.tallano.form.impl.model.presentation.RequiredDocument
import ph.dranerex.tallano.form.impl.ui.analytics.FormAnalyticsEvent
import remoteconfig.RemoteConfigProvider
import timber.log.Timber
import app.injection.UiState

class SigningDocumentViewModel @AssistedInject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: EventSink,
    private val repository: SigningDocumentRepository,
    private val imageCompressor: FileCompressor,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val cacheDirWorkerUtil: CacheDirWorkScheduler,
    @Assisted private val args: SigningDocumentArgs
): ApplicationFormBaseDataFlow(SigningDocumentState(), savedStateHandle) {

    companion object

    /**
     * Dagger supplies the injected dependencies, while the caller passes the per-screen
     * SigningDocumentArgs through this factory.
     */
    @AssistedFactory
    interface ViewModelFactory {
        fun create(args: SigningDocumentArgs): SigningDocumentViewModel
    }

    /**
     * Schedules the cache-directory work before the base class runs its own cleanup.
     */
    override fun onCleared() {
        cacheDirWorkerUtil.enqueueCacheDirWork()
        super.onCleared()
    }

    /**
     * A document counts as attached when it has an image uploaded in this session or a post-sign
     * document returned by the server.
     */
    private fun RequiredDocument.hasAttachment() : Boolean {
        return imageFile != null || postSignDocument != null
    }
    /**
     * For example, if every non-IMEI document is attached and the commodity is MOBILE, an IMEI
     * document with no attachment keeps the button disabled. For non-mobile commodities only the
     * non-IMEI documents matter. State is written only when the flag actually changes.
     */
    private fun updateCommodityReleasedButtonEnabled() = actionOn(SigningDocumentState::class) { state ->
        var identifyEnabled = state.requiredDocumentList.none {
            // The IMEI entry is skipped here because its rule depends on device type. Documents
            // with a null code are still checked.
            it.code?.equals("IMEI") != true && !it.hasAttachment()
        }
        val imeiRequiredDocument = state.requiredDocumentList.firstOrNull {
            it.code?.equals("IMEI") == true
        }
        val imeiAttachment = imeiRequiredDocument != null && imeiRequiredDocument.hasAttachment()
        val imeiEnabled = state.isImeiValueValid && imeiAttachment
        if (identifyEnabled) {
            identifyEnabled = if (state.imeiCommodity?.commodityType == DeviceType.MOBILE)
                imeiEnabled
            else true
        }
        if (state.isCommodityReleasedButtonEnabled != identifyEnabled)
            setState { _ ->
                state.copy(isCommodityReleasedButtonEnabled = identifyEnabled)
            }
    }
    /**
     * Validity checks only the length. With imeiMaxDigit 15, a 14-character value is invalid, and
     * characters are not checked.
     */
    fun onImeiValueChanged(value: String) = actionOn(SigningDocumentState::class) { state ->
        val imeiValidation = value.length == args.imeiMaxDigit
        setState { _ -> state.copy(imeiValue = value, isImeiValueValid = imeiValidation) }
        // Called after the state update so the button reflects the new validity.
        updateCommodityReleasedButtonEnabled()
    }
    fun onSerialValueChanged(value: String) = actionOn(SigningDocumentState::class) { state ->
        setState { _ -> state.copy(serialNumberValue = value) }
    }
    fun updateSelectedDocumentCode(code: String?) = actionOn(SigningDocumentState::class) { state ->
        setState { _ -> state.copy(selectedDocumentCode = code) }
    }

    /**
     * Blank inputs are sent as null. If the update call throws, neither the analytics event nor
     * the release event is sent.
     */
    fun commodityReleased() = safeActionOn<SigningDocumentState>(
        { state ->
            val imeiValue = state.imeiValue.nullIfBlank()
            val serialValue = state.serialNumberValue.nullIfBlank()
            repository.updateCommodity(
                args.loanUuid, UpdateCommodityRequest(
                    imei = imeiValue,
                    serialNumber = serialValue
                )
            )
            val currentDateTime = LocalDateTime.now()
            // Uses local time without a zone offset, to millisecond precision.
            val formattedDate = currentDateTime.formatTemporal("uuuu-MM-dd'T'HH:mm:ss.SSS")
            analytics.handleEvent(FormAnalyticsEvent.SigningCompleteBehavioral(
                param = FormAnalyticsEvent.SigningCompleteBehavioral.Param(
                    trnUuid = args.loanUuid,
                    contractNumber = args.contractNumber,
                    claimCode = args.claimCode,
                    latestStep = "COMPLETE_POSTSIGNING",
                    bslStatus = args.applicationStatus.name,
                    postSigningDateTime = formattedDate
            )))
            sendEvent { SigningDocumentAction.OnCommodityRelease }
        },
        { exception ->
            Timber.tag("SigningDocumentVM").e(exception)
            val errorState: UiState = when (exception) {
                is BadRequestError -> {
                    // For "LOS40000" the message comes from the first nested error, then the
                    // top-level message, then an empty string. Any other code gives a generic
                    // error state.
                    when (exception.error.code) {
                        "LOS40000" -> {
                            UiState.OnError(message = exception.error.errors?.firstOrNull()?.message ?: exception.error.message ?: "", error = exception)
                        }
                        else -> {
                            UiState.ErrorState(exception = exception)
                        }
                    }
                }
                else -> {
                    UiState.ErrorState(exception = exception)
                }
            }
            sendEvent { errorState }
        }
    )

    fun uploadDocumentImage(imageFile: File) = safeActionOn<SigningDocumentState>(
        { state ->
            val compressedImageFile = imageCompressor.compress(imageFile) {
                // 600 KB
                it.size(614_400L)
            }
            // requireNotNull throws if no document code was selected, so nothing is uploaded in
            // that case.
            repository.uploadDocument(
                args.loanUuid, compressedImageFile, requireNotNull(state.selectedDocumentCode)
            )
            // Replaces the matching entry with a copy holding the compressed file, so
            // hasAttachment becomes true for it.
            setState { _ ->
                val requiredDocumentList = state.requiredDocumentList.toMutableList()
                val index =
                    requiredDocumentList.indexOfFirst { document -> document.code == state.selectedDocumentCode }
                requiredDocumentList[index] =
                    requiredDocumentList[index].copy(imageFile = compressedImageFile)
                state.copy(requiredDocumentList = requiredDocumentList)
            }
            updateCommodityReleasedButtonEnabled()
        },
        { exception ->
            Timber.tag("SigningDocumentVM").e(exception)
            sendEvent { UiState.ErrorState(exception = exception) }
        }
    )

    fun fetchDocumentAndCommodity() = safeActionOn<SigningDocumentState>(
        { state ->
            val commodity = repository.getSigningCommodity(args.loanUuid)
            // A commodity of any type other than MOBILE or OTHER matches both filters, so it can
            // fill both the IMEI and the serial slot.
            val imeiCommodity = commodity.commodities.firstOrNull { it.commodityType != DeviceType.OTHER}
            val serialCommodity = commodity.commodities.firstOrNull { it.commodityType != DeviceType.MOBILE }
            val requiredDocumentList = repository.getRequiredDocuments(args.loanUuid)
            val requiredDocuments = requiredDocumentList.toMutableList()
            imeiCommodity?.let {
                // The IMEI pseudo-document reuses the commodity's id and takes its description
                // from the args.
                requiredDocuments.add(
                    RequiredDocument(
                    id = it.id,
                    code = "IMEI",
                    name = "IMEI",
                    description = args.imeiDescription)
                )
            }
            val postSignDocumentList = repository.getPostSignDocumentList(args.loanUuid)
            // The RequiredDocument objects themselves are modified, so the copied list shares them
            // with requiredDocuments. A document with no code match gets null.
            val documentsWithPostSign = requiredDocuments.toMutableList().onEach { requiredDocument ->
                requiredDocument.postSignDocument = postSignDocumentList.firstOrNull { it.code == requiredDocument.code }
            }
            val config = remoteConfigProvider.fetchFeature(
                "feature_e2e", ApplicationFormConfig()
            )
            // Device Pro is shown only when both the remote "feature_e2e" flag and the commodity
            // require it.
            val isDeviceProEnabled = config.isDeviceProEnabled && commodity.isDeviceProRequired

            setState { _ ->
                state.copy(
                    requiredDocumentList = documentsWithPostSign,
                    imeiCommodity = imeiCommodity,
                    serialNumberCommodity = serialCommodity,
                    isDevicePro = isDeviceProEnabled,
                )
            }
            // Recomputed here because freshly loaded post-sign documents may already satisfy the
            // attachment rule.
            updateCommodityReleasedButtonEnabled()
        }
    )
}
