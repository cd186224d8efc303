/*
 * Shows a Compose screen for reviewing and updating one ID document, and links the screen's
 * callbacks to navigation and fragment results. The view model is built through a Hilt creation
 * callback, using the loan UUID from the shared form view model and the eKYC result and document
 * info from the navigation arguments. Retaking opens the ID-card scanner, and its result comes
 * back through the eKYC contract registered in onViewCreated, which passes it on as an update
 * event. Saving sends the data as a fragment result and then pops, while going back first deletes
 * the file.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import application.form.ApplicationFormViewModel
import dagger.hilt.android.lifecycle.withCreationCallback
import ekyc.result.EkycResultContract
import app.ui.util.FragmentResultContract
import ui.compose.LocalImageLoader
import app.navigation.formargs.IdRes
import app.common.navigateSafely
import ph.dranerex.tallano.ekyc.api.EkycResult
import ph.dranerex.tallano.ekyc.api.IdCardNavArgument
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo
import app.theme.AppTheme

class UpdateDocumentInfoFragment : DocumentInfoFragmentBase() {

    /**
     * Both must be assigned before onViewCreated and onCreateView run, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ekycResultContract : EkycResultContract
    lateinit var imageLoader : coil3.ImageLoader

    private val documentInfoViewModel : UpdateDocumentInfoFragmentArgs by navArgs()
    // Shared form state, scoped to the form navigation graph's back stack entry
    private val sharedViewModel: ApplicationFormViewModel by hiltNavGraphViewModels(IdRes.formGraph)
    /**
     * The view model is created lazily on first access, so createViewModel reads sharedViewModel
     * and the navigation arguments only at that point, and the callback passes them to the
     * assisted factory.
     */
    private val viewModel: UpdateDocumentInfoViewModel by viewModels(extrasProducer = {
        creationExtrasWithCallback()
    })

    private fun createViewModel(factory: UpdateDocumentInfoViewModel.UpdateDocumentInfoViewModelFactory): UpdateDocumentInfoViewModel {
        return factory.create(
            loanUuid = sharedViewModel.formState.loanUuid,
            ekycResult = documentInfoViewModel.ekycResult,
            documentInfo = documentInfoViewModel.documentInfo,
        )
    }

    private fun creationExtrasWithCallback(): CreationExtras {
        return defaultViewModelCreationExtras.withCreationCallback(::createViewModel)
    }

    /**
     * Only identity-card results update the document, and any other EkycResult is ignored.
     */
    private fun onEkycResult(result: EkycResult) {
        when (result) {
            is EkycResult.IdentityCard -> viewModel.onEvent(DocumentInfoEvent.OnUpdateDocumentId(result))
            else -> {}
        }
    }

    /**
     * Unlike saveDocumentAndPop, this leaves without sending a result, after asking the view model
     * to delete the file.
     */
    private fun popBackAfterClear() {
        viewModel.onEvent(DocumentInfoEvent.OnDeleteFile)
        findNavController().popBackStack()
    }

    private fun openIdCardScanner() {
        findNavController().navigateSafely(
            DocumentInfoDirections.toEkycIdCard(
                IdCardNavArgument(
                    applicantId = documentInfoViewModel.applicantId,
                    documentCode = documentInfoViewModel.documentInfo.code,
                    isOcrRefill = documentInfoViewModel.documentIdProperties.isOcrRefill
                )
            )
        )
    }

    /**
     * The result is sent before popping, through the companion's FragmentResultContract, so the
     * earlier destination can receive it.
     */
    private fun saveDocumentAndPop(data: DocumentInfo.Data) {
        sendResult(this, data)
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is bound to the view lifecycle, so it is active only while this fragment's
        // view exists.
        ekycResultContract.register(viewLifecycleOwner, parentFragmentManager, ::onEkycResult)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        // The injected image loader is provided as a composition local for the screen's images,
        // and the theme is always light.
        return content {
            CompositionLocalProvider(
                LocalImageLoader provides imageLoader
            ) {
                AppTheme(
                    darkTheme = false,
                ) {
                    UpdateDocumentInfoScreen(
                        onUpdated = ::saveDocumentAndPop,
                        onBack = ::popBackAfterClear,
                        onRetake = ::openIdCardScanner,
                        viewModel = viewModel,
                        documentIdProperties = documentInfoViewModel.documentIdProperties
                    )
                }
            }
        }
    }

    companion object : FragmentResultContract<DocumentInfo.Data>
}
