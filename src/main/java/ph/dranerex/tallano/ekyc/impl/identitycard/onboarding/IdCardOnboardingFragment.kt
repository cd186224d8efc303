/*
 * Hosts the ID card onboarding screen, a Compose UI inside an inflated view binding. Tapping
 * capture asks for camera permission through PermissionRequester, and only a grant calls
 * fetchConfig on the view model. The fragment does not navigate from that callback. It collects
 * OnboardingEvent values on the view lifecycle, and an OnConfigFetched event moves it to auto
 * capture with the fetched configuration and the incoming navigation arguments.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.onboarding

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common.PermissionRequester
import app.common.navigateSafely
import config.RequestConfigurer
import databinding.IdCardOnboardingBinding
import lifecycle.collectLifecycle
import permission.R
import ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureNavArgument
import requests.RequestCodes
import app.theme.AppTheme
import app.ui.util.showIfAbsent

internal class IdCardOnboardingFragment : IdCardOnboardingFragmentBase() {

    private val permissionViewModel by viewModels<IdCardOnboardingViewModel>()
    /**
     * This is lateinit because it needs childFragmentManager, so it is built in onViewCreated; the
     * capture callback reads it only after that setup.
     */
    private lateinit var cameraPermissionHandler: PermissionRequester
    private val args: IdCardOnboardingFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        return IdCardOnboardingBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is rebound from the inflated view here instead of being kept in a field, so
        // no reference outlives the view.
        val binding = IdCardOnboardingBinding.bind(view)

        cameraPermissionHandler = PermissionRequester(
            fragment = this,
            fragmentManager = childFragmentManager,
            messageRes = R.string.permission_camera_message,
            permissions = arrayOf(Manifest.permission.CAMERA),
            requestCode = RequestCodes.REQUEST_PERMISSION_CAMERA_CODE,
            onShowRationale = {
                RequestConfigurer.create().showIfAbsent(childFragmentManager)
            },
        )

        // Disposal follows the view's lifecycle, not the fragment's, so a fragment kept on the
        // back stack without its view drops its composition.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            AppTheme(false) {
                Surface(modifier = Modifier.fillMaxSize()) {
                    val viewModel = permissionViewModel
                    IdCardOnboardingScreen(
                        viewModel = viewModel,
                        onCaptureId = {
                            cameraPermissionHandler.requestPermissions {
                                // Navigation waits for the OnConfigFetched event collected below,
                                // not for this call.
                                permissionViewModel.fetchConfig()
                            }
                        },
                    )
                }
            }
        }

        // Handle configuration fetch events
        permissionViewModel.collectLifecycle(viewLifecycleOwner) { event ->
            when (event) {
                is OnboardingEvent.OnConfigFetched -> navigateToAutoCapture(event.config)
            }
        }
    }

    // --- Navigation --------------------------------------------------------

    private fun navigateToAutoCapture(config: IdCardConfiguration) {
        val nav = findNavController()
        // Applicant, document code and OCR refill flag pass through unchanged; only the
        // configuration comes from the fetch.
        val navArg = args.idCardNavArg
        nav.navigateSafely(
            ToSelfieAutoCaptureDirections.create(
                config.documentAutoCaptureConfig,
                IdCardAutoCaptureNavArgument(
                    applicantId = navArg.applicantId,
                    documentCode = navArg.documentCode,
                    config = config.idCardConfig,
                    ocrRefill = navArg.isOcrRefill
                )
            )
        )
    }
}
