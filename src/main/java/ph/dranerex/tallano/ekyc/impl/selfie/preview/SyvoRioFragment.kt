/*
 * Shows the selfie preview by inflating a layout and hosting a Compose screen in its ComposeView,
 * with the screen's retake and submit callbacks routed to fragment methods. The view model comes
 * from a Hilt factory that receives the preview navigation argument through creation extras.
 * Retaking navigates to auto-capture with values built from that argument. Submitting launches the
 * eKYC result contract with a selfie result, then pops the back stack up to and including the
 * result destination.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common.navigateSafely
import dagger.hilt.android.lifecycle.withCreationCallback
import ekyc.result.EkycResultContract as ResultContract
import app.ekyc.result.ResultDestination
import app.theme.AppTheme
import databinding.SelfiePreviewBinding
import javax.inject.Inject
import ph.dranerex.tallano.ekyc.api.EkycResult
import ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieAutoCaptureNavArgument

class SyvoRioFragment : SyvoRioFragmentBase() {

    /**
     * Field-injected, so it can only be used once injection has run; only sendResult reads it.
     */
    @Inject
    lateinit var ekycResultContract: ResultContract

    private val navViewModel: SyvoRioFragmentArgs by navArgs()
    /**
     * The extras producer runs when the view model is first created, so the navigation arguments
     * are read lazily rather than at construction.
     */
    private val selfieViewModel: SyvoRioViewModel by viewModels(
        extrasProducer = { creationExtras() },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = SelfiePreviewBinding.inflate(inflater, container, false).root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = SelfiePreviewBinding.bind(view)
        // Ties disposal of the composition to the view tree's lifecycle owner being destroyed, not
        // to the view detaching from its window.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            AppTheme(false) {
                Surface(modifier = Modifier.fillMaxSize()) {
                    // Keyed on the fragment so that the same method references are kept across
                    // recompositions and SyvoRioScreen does not see new lambdas each time.
                    val openAutoCapture = remember(this@SyvoRioFragment) { this@SyvoRioFragment::retakeSelfie }
                    val finishWithResult = remember(this@SyvoRioFragment) { this@SyvoRioFragment::sendResult }

                    SyvoRioScreen(
                        viewModel = selfieViewModel,
                        onRetakeClicked = openAutoCapture,
                        onSelfieSubmitted = finishWithResult
                    )
                }
            }
        }
    }

    // Lets the view model factory receive the preview navigation argument.
    private fun creationExtras() =
        defaultViewModelCreationExtras.withCreationCallback { factory: SyvoRioViewModel.Factory -> creationCallback(factory) }

    private fun creationCallback(factory: SyvoRioViewModel.Factory): ViewModel = factory.create(navViewModel.previewNavArg)

    private fun retakeSelfie() {
        val argument = navViewModel.previewNavArg
        findNavController().navigateSafely(
            SelfieAutoCaptureNavigation.create(
                argument.faceAutoCaptureConfiguration,
                SelfieAutoCaptureNavArgument(argument.loanUuid, argument.passiveLivenessQualityThreshold)
            )
        )
    }

    private fun sendResult() {
        ekycResultContract.launch(this, EkycResult.Selfie)
        // Inclusive pop, so the result destination is removed along with everything above it,
        // after the result has been launched.
        findNavController().popBackStack(ResultDestination.destinationId, true)
    }
}
