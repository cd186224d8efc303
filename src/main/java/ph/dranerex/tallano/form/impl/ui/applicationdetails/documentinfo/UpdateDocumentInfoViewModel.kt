/*
 * ViewModel for the document info update screen, built on an Orbit container whose state holds the
 * document info, the current identity card, a loading flag and an error. Creating the container
 * copies the constructor's eKYC card into state. onEvent routes each UI event to one intent.
 * Saving needs a card with a dmsUuid in state; it sends the update and then posts an Updated side
 * effect. Errors stay in state until OnErrorShown clears them.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo

import androidx.lifecycle.ViewModel
import app.form.applicant.FormRemoteSource
import kotlinx.coroutines.Job
import app.form.mapping.toUpdateDocumentRequest
import app.ui.util.runIntent
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import ph.dranerex.tallano.ekyc.api.EkycResult
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo
import timber.log.Timber

class UpdateDocumentInfoViewModel(
    private val repository: FormRemoteSource,
    private val loanUuid: String,
    private val ekycResult: EkycResult.IdentityCard,
    documentInfo: DocumentInfo.Data

) : ContainerHost<UpdateDocumentInfoUiState, DocumentInfoUpdateEvent>, ViewModel() {

    /**
     * onCreate runs once when the container is built, so identityCard is set before any save.
     */
    override val container = container<UpdateDocumentInfoUiState, DocumentInfoUpdateEvent>(
        initialState = UpdateDocumentInfoUiState(documentInfo = documentInfo),
        onCreate = { updateDocumentId(ekycResult) }
    )

    internal fun onEvent(event: DocumentInfoEvent): Job {
        return when (event) {
            is DocumentInfoEvent.OnErrorShown -> onErrorShown()
            is DocumentInfoEvent.OnUpdateDocumentId -> updateDocumentId(event.identityCard)
            is DocumentInfoEvent.OnUpdateDocumentInfo -> updateDocumentInfo(event.documentInfo)
            is DocumentInfoEvent.OnDeleteFile -> deleteFile()
        }
    }

    /**
     * If state has no card or its dmsUuid is null, requireNotNull throws before any request is
     * sent. The card's local file is deleted only after the remote update returns.
     */
    private fun updateDocumentInfo(documentInfo: DocumentInfo.Data) = runIntent(
        onAction = {
            reduce { state.copy(isLoading = true) }
            val dmsUuid = requireNotNull(state.identityCard?.dmsUuid)
            val request = documentInfo.toUpdateDocumentRequest(dmsUuid)
            repository.updateDocumentInfo(loanUuid, request)
            state.identityCard?.file?.delete()
            reduce { state.copy(isLoading = false) }
            postSideEffect(DocumentInfoUpdateEvent.Updated(documentInfo))
        },
        onError = {
            Timber.e(it)
            reduce { state.copy(isLoading = false, currentError = it) }
        }
    )

    /**
     * Replaces only value and expirationDate and keeps all other document info fields.
     */
    private fun updateDocumentId(card: EkycResult.IdentityCard): Job {
        return intent {
            reduce {
                state.copy(
                    documentInfo = state.documentInfo.copy(
                        value = card.value,
                        expirationDate = card.expirationDate
                    ),
                    identityCard = card
                )
            }
        }
    }

    private fun onErrorShown(): Job {
        return intent { reduce { state.copy(currentError = null) } }
    }

    /**
     * Deletes the file of the constructor's ekycResult, which can differ from state.identityCard
     * after OnUpdateDocumentId.
     */
    private fun deleteFile(): Job {
        return intent {
            ekycResult.file.delete()
        }
    }

    /**
     * The repository is not a parameter, so an implementation must provide it itself.
     */
    interface UpdateDocumentInfoViewModelFactory {
        fun create(
            loanUuid: String,
            ekycResult: EkycResult.IdentityCard,
            documentInfo: DocumentInfo.Data
        ): UpdateDocumentInfoViewModel
    }

}
