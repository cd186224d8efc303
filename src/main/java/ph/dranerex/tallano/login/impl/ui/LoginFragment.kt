package ph.dranerex.tallano.login.impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.navigation.AnalyticsTracker as AccountNavigation
import app.binding.viewBinding
import app.common.PermissionRequester
import app.common.safeNavigate
import app.error.ServiceErrorException
import app.login.LoginResultHandler
import app.ui.dialog.CardDialogFragment
import app.ui.dialog.LoginFragmentDialog
import app.ui.util.isLocationEnabled
import app.ui.util.show
import app.ui.util.showError
import app.ui.util.showSnackbar
import app.util.clicks
import app.util.closeApplication
import auth.ui.AuthNavigator
import auth.ui.AuthenticationResultContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.viewmodel.observe
import ph.dranerex.tallano.login.api.LoginFragmentResult
import ph.dranerex.tallano.login.impl.R
import ph.dranerex.tallano.login.impl.databinding.FragmentLoginBinding
import ph.dranerex.tallano.otp.ui.option.VerificationOptionArgument
import reactivecircus.flowbinding.android.widget.editorActionEvents
import reactivecircus.flowbinding.android.widget.textChanges

@AndroidEntryPoint
class LoginFragment : Fragment() {

    private val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var authenticationNavigation: AuthNavigator

    @Inject
    lateinit var loginResultContract: LoginResultHandler

    @Inject
    lateinit var authenticationResultContract: AuthenticationResultContract

    @Inject
    lateinit var accountNavigation: AccountNavigation

    private val binding by viewBinding<FragmentLoginBinding>(FragmentLoginBinding::bind)

    /**
     * A single dialog instance is reused, so dismiss acts on the same dialog that show opened.
     */
    private val loadingDialog by lazy { CardDialogFragment.newInstance() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching. The binding delegate rebinds to this root
        // through FragmentLoginBinding::bind.
        return FragmentLoginBinding.inflate(inflater, container, false).root
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val locationPermissionListener =
            PermissionRequester(
                this,
                childFragmentManager,
                permissions = arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                ),
                rationaleDialogProvider = {
                    LocationPermissionDialog.newInstance().show(childFragmentManager)
                }
            )

        // Leaving the location permission dialog closes the app
        LocationPermissionDialog.observeResult(
            viewLifecycleOwner,
            childFragmentManager,
            onCancel = requireActivity()::closeApplication
        )

        // Results are observed on the parent fragment manager and only while this view's lifecycle
        // is alive.
        loginResultContract.observeResult(viewLifecycleOwner, parentFragmentManager) { result ->
            when (result) {
                is LoginFragmentResult.OtpVerification -> {
                    if (result.isVerified) {
                        // The username is read from the field when the OTP result arrives, not
                        // when login started, so an edit in between changes what is recorded.
                        viewModel.recordLoginSuccess(result.sessionId, binding.usernameEditText.text.toString())
                    }
                }

                is LoginFragmentResult.PinNomination -> {
                    if (result.hasNominated) {
                        viewModel.navigateToAupOrDashboard()
                    }
                }
            }
        }

        //region Observers
        viewModel.observe(viewLifecycleOwner, sideEffect = ::handleSideEffect)
        //endregion

        //region Event Listeners
        binding.root.doOnLayout {
            // Button state is driven only by the validator. combine emits only once both fields
            // have emitted, and collection stops below STARTED via flowWithLifecycle.
            combine(
                binding.usernameEditText.textChanges(),
                binding.passwordEditText.textChanges()
            ) { username, password ->
                viewModel.areCredentialsFilled(username.toString(), password.toString())
            }.onEach { enabled ->
                binding.loginButton.isEnabled = enabled
            }.flowWithLifecycle(lifecycle)
                .launchIn(lifecycleScope)
        }
        // Button clicks and the keyboard's done action share one login path. The done action
        // passes only while the button is enabled, so both obey the same validator.
        flowOf(
            binding.loginButton.clicks(),
            // Ignore the keyboard's done action for Login Button while disabled
            binding.passwordEditText.editorActionEvents()
                .filter { it.actionId == EditorInfo.IME_ACTION_DONE }
                .filter { binding.loginButton.isEnabled }
        ).flattenMerge()
            .onEach {
                // Login runs only once location permission is granted. Even then, with location
                // services off, only an explanatory dialog is shown and no login is attempted.
                locationPermissionListener.runWithPermissions {
                    val context = requireActivity().applicationContext
                    if (context.isLocationEnabled()) {
                        // Credentials are read from the fields at submit time.
                        viewModel.logIn(binding.usernameEditText.text.toString(), binding.passwordEditText.text.toString())
                    } else {
                        LoginFragmentDialog.newInstance(
                            title = getString(R.string.location_title),
                            message = getString(R.string.location_message),
                            icon = R.drawable.ic_location_permission,
                            positiveButtonText = getString(R.string.ok),
                        ).show(childFragmentManager)
                    }
                }
            }
            .flowWithLifecycle(lifecycle)
            .launchIn(lifecycleScope)
        //endregion
    }

    private fun handleSideEffect(sideEffect: LoginSideEffect) {
        // Every side effect, including Loading, clears the error text. Visibility is not reset, so
        // a shown error view stays visible but empty until the next error.
        binding.errorTextView.text = null
        val navController = findNavController()
        when (sideEffect) {
            is LoginSideEffect.Loading -> {
                if (sideEffect.isLoading) {
                    loadingDialog.show(childFragmentManager)
                } else {
                    loadingDialog.dismiss()
                }
            }

            is LoginSideEffect.NavigateToAccountAfterLogin, is LoginSideEffect.NavigateToAccount -> {
                accountNavigation.navigate(requireContext())
                // The login activity is finished after opening the account, so back navigation
                // cannot return to this screen.
                requireActivity().finish()
            }

            is LoginSideEffect.StartAuthentication -> {
                // The result contract is registered before authentication starts, so the result
                // has a receiver when it comes back.
                authenticationResultContract.register(this, sideEffect.argument)
                authenticationNavigation.startAuthentication(requireContext(), navController)
            }

            is LoginSideEffect.StartVerification -> navController.safeNavigate(
                ToVerificationOptionDirections.toVerificationOption(
                    VerificationOptionArgument(sideEffect.username, sideEffect.sessionToken)
                )
            )

            is LoginSideEffect.NavigateToResetPassword -> {
                authenticationNavigation.startPasswordReset(navController)
            }

            is LoginSideEffect.ErrorMessage -> {
                binding.errorTextView.text = sideEffect.message
                binding.errorTextView.isVisible = true
            }

            is LoginSideEffect.InvalidCredentials -> binding.errorTextView.apply {
                text = getString(R.string.invalid_credentials_error)
                isVisible = true
            }

            is LoginSideEffect.ShowMessage -> showSnackbar(sideEffect.message)

            is LoginSideEffect.ShowMessageWithAction -> showSnackbar(
                sideEffect.message,
                actionText = getString(R.string.login_snackbar_action)
            )

            is LoginSideEffect.Failure -> {
                val error = sideEffect.throwable
                // Service errors carry their own user-facing text and are shown as a snackbar. Any
                // other throwable goes to the generic error display.
                if (error is ServiceErrorException) {
                    showSnackbar(error.errorText.resolve(requireContext()))
                } else {
                    showError(sideEffect.throwable)
                }
            }
        }
    }
}
