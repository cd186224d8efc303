/*
 * Hosts the Compose selfie onboarding screen inside a view-binding layout and drives the step into
 * selfie auto-capture. Tapping take selfie first asks for the camera permission. Only after it is
 * granted does the view model fetch the selfie configuration. The fragment listens for the view
 * model's OnConfigFetched event and navigates with that configuration and the loan UUID taken from
 * the navigation arguments. The order is therefore permission, then fetch, then event, then
 * navigation.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.onboarding

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common.PermissionRequester
import app.common.navigateSafely
import app.theme.AppTheme
import app.ui.util.showIfAbsent
import config.RequestConfigurer
import databinding.SelfieOnboardingBinding
import lifecycle.collectLifecycle
import ph.dranerex.tallano.ekyc.impl.R
import ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieAutoCaptureNavArgument

internal class SelfieOnboardingFragment: SelfieOnboardingFragmentBase() {
    /**
     * The incoming selfieNavArg supplies the loanUuid that is passed on to the capture screen.
     */
    private val navArgs by navArgs<SelfieOnboardingArgs>()

    private val viewModel: SelfieOnboardingViewModel by viewModels()

    /**
     * Assigned in onViewCreated before setContent, so it is already set by the time the
     * onTakeSelfie lambda can run.
     */
    private lateinit var cameraPermissionHandler: PermissionRequester

    /**
     * Splits the fetched configuration in two: the face auto-capture settings go as their own
     * argument, and the passive liveness threshold is bundled with the loan UUID.
     */
    private fun navigateToCapture(config: SelfieConfiguration) {
        findNavController().navigateSafely(
            SelfieOnboardingDirections.toSelfieAutoCapture(
                config.faceAutoCaptureConfiguration,
                SelfieAutoCaptureNavArgument(
                    loanUuid = navArgs.selfieNavArg.loanUuid,
                    passiveLivenessQualityThreshold = config.passiveLivenessQualityThreshold
                )
            )
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root to the
        // container itself.
        val binding = SelfieOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is rebuilt from the view created by onCreateView instead of being kept in a
        // field.
        val binding = SelfieOnboardingBinding.bind(view)

        // A new requester is created each time the view is created, tied to this fragment and its
        // child fragment manager.
        cameraPermissionHandler = PermissionRequester(
            fragment = this,
            fragmentManager = childFragmentManager,
            messageRes = R.string.camera_permission_message,
            permissions = arrayOf(Manifest.permission.CAMERA),
            // Shown when the camera permission is not granted
            onDenied = {
                RequestConfigurer.create()
                    .showIfAbsent(childFragmentManager)
            }
        )

        binding.composeView.apply {
            // The composition is disposed together with the fragment's view, not the fragment, so
            // it does not outlive a destroyed view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(false) {
                    Surface(modifier = Modifier.fillMaxWidth()) {
                        SelfieOnboardingScreen(
                            viewModel = viewModel,
                            onTakeSelfie = {
                                cameraPermissionHandler.requestPermissions {
                                    viewModel.fetchConfig()
                                }
                            }
                        )
                    }
                }
            }
        }

        // Collection follows the view lifecycle, so an event that arrives after the view is
        // destroyed triggers no navigation.
        viewModel.collectLifecycle(viewLifecycleOwner) { event ->
            when (event) {
                is SelfieOnboardingEvent.OnConfigFetched -> {
                    navigateToCapture(config = event.config)
                }
            }
        }
    }
}
