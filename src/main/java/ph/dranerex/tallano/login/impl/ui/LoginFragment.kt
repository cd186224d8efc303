/*
 * Drives the login screen: it collects what is typed, starts a login through LoginViewModel and
 * reacts to the side effects the view model emits. The username and password fields feed the view
 * model's check that decides whether the login button is enabled. A button click, or the
 * keyboard's done action, first asks for location permission and checks that device location is
 * on, and only then calls logIn. handleSideEffect turns each emitted LoginState into a loading
 * dialog, a navigation step or an error message. Results from the OTP and PIN steps come back
 * through loginResultContract, which resumes the login from the values still on screen.
 */
package ph.dranerex.tallano.login.impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.navigation.AnalyticsTracker as AccountNavigation
import binding3.viewBinding
import app.common.PermissionRequester
import app.common.navigateSafely
import app.error.ServiceErrorException
import app.login.LoginResultHandler
import app.ui.dialog.CardDialogFragment
import app.ui.dialog.MessageDialogFragment as LoginFragmentDialog
import app.ui.util.isLocationEnabled
import app.ui.util.show
import app.ui.util.showErrorDialog
import app.ui.util.showSnackbar
import reactivecircus.flowbinding.android.view.clicks
import app.util.exitToHome
import auth.ui.AuthNavigator
import auth.ui.PendingActionsObserver as AuthenticationResultContract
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
class LoginFragment : HiltFragmentBase() {

    /**
     * This view model is scoped to this fragment and survives configuration changes, so a login
     * already in progress keeps running when the view is recreated.
     */
    private val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var authenticationNavigation: AuthNavigator

    @Inject
    lateinit var loginResultContract: LoginResultHandler

    /**
     * handleSideEffect passes pending actions here before authenticationNavigation navigates away.
     */
    @Inject
    lateinit var authenticationResultContract: AuthenticationResultContract

    @Inject
    lateinit var accountNavigation: AccountNavigation

    private val binding by viewBinding<FragmentLoginBinding>(FragmentLoginBinding::bind)

    /**
     * A single dialog instance is reused for show. Hiding closes every shown instance, including one
     * restored after recreation or one whose show is still pending.
     */
    private val loadingDialog by lazy { CardDialogFragment.newInstance() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself; the
        // binding property later binds to this same view.
        return FragmentLoginBinding.inflate(inflater, container, false).root
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new requester is built for each view, tied to this fragment and its child fragment
        // manager; when a rationale is needed it shows LocationPermissionDialog instead.
        val locationPermissionListener =
            PermissionRequester(
                this,
                childFragmentManager,
                permissions = arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                ),
                onShowRationale = {
                    LocationPermissionDialog.newInstance().show(childFragmentManager)
                }
            )

        // Leaving the location permission dialog closes the app
        LocationPermissionDialog.observeResult(
            viewLifecycleOwner,
            childFragmentManager,
            onCancel = requireActivity()::exitToHome
        )

        // Results arrive on the parent fragment manager and are collected only while the view
        // lifecycle is active.
        loginResultContract.observeResult(viewLifecycleOwner, parentFragmentManager) { result ->
            when (result) {
                is LoginFragmentResult.OtpVerification -> {
                    // The last login step reads the username from the field as it is now, so the
                    // field must still hold the name that started the OTP flow. An unverified
                    // result does nothing.
                    if (result.isVerified) {
                        viewModel.doLastStepLogin(result.sessionId, binding.usernameEditText.text.toString())
                    }
                }

                is LoginFragmentResult.PinNomination -> {
                    // If no PIN was nominated, the screen stays as it is.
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
            // combine emits only after both fields have emitted once. The text-change flows emit
            // their current text when collection starts, so the button state is set as soon as the
            // layout is ready, not only after the first keystroke.
            combine(
                binding.usernameEditText.textChanges(),
                binding.passwordEditText.textChanges()
            ) { username, password ->
                viewModel.areCredentialsFilled(username.toString(), password.toString())
            }.onEach { enabled ->
                binding.loginButton.isEnabled = enabled
            }.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // flattenMerge collects both sources at once, so a click and a done action lead to the
        // same login path.
        flowOf(
            binding.loginButton.clicks(),
            // Ignore the keyboard's done action for Login Button while disabled
            binding.passwordEditText.editorActionEvents()
                .filter { it.actionId == EditorInfo.IME_ACTION_DONE }
                .filter { binding.loginButton.isEnabled }
        ).flattenMerge()
            .onEach {
                // The login runs only inside the callback given to requestPermissions.
                locationPermissionListener.requestPermissions {
                    val context = requireActivity().applicationContext
                    // When permission is granted but device location is off, the screen shows an
                    // information dialog and logIn is not called.
                    if (context.isLocationEnabled()) {
                        viewModel.logIn(binding.usernameEditText.text.toString(), binding.passwordEditText.text.toString())
                    } else {
                        LoginFragmentDialog.newInstance(
                            title = getString(R.string.location_title),
                            message = getString(R.string.location_message),
                            icon = R.drawable.ic_location_permission,
                            positiveText = getString(R.string.ok),
                        ).show(childFragmentManager)
                    }
                }
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        //endregion
    }

    /**
     * The error text is cleared on every side effect, so a message from an earlier failure does
     * not stay next to a new result; the error branches set it again.
     */
    private fun handleSideEffect(sideEffect: LoginState) {
        binding.errorTextView.text = null
        val navController = findNavController()
        when (sideEffect) {
            is LoginState.OnLoading -> {
                if (sideEffect.isLoading) {
                    // The same lazily created dialog instance is shown each time loading starts,
                    // and hideProgressIn closes it when loading ends.
                    loadingDialog.show(childFragmentManager)
                } else {
                    loadingDialog.hideProgressIn(childFragmentManager)
                }
            }

            is LoginState.OnLoggedIn, is LoginState.OnAupAcknowledged -> {
                // Finishing the activity after navigating removes the login screen from the back
                // stack, so Back cannot return to it.
                accountNavigation.navigate(requireContext())
                requireActivity().finish()
            }

            is LoginState.OnLoggedInWithPendingActions -> {
                // Pending actions are handed over before navigation, so they are registered when
                // the next destination opens.
                authenticationResultContract.handleActions(this, sideEffect.pendingActions)
                authenticationNavigation.navigateTo(requireContext(), navController)
            }

            is LoginState.OnTwoFactorOtpRequired -> navController.navigateSafely(
                ToVerificationOptionDirections.toVerificationOption(
                    VerificationOptionArgument(sideEffect.sessionId, sideEffect.sessionTimeout)
                )
            )

            is LoginState.OnAupNotAcknowledged -> {
                authenticationNavigation.clearState(navController)
            }

            is LoginState.OnLoginFailedError -> {
                binding.errorTextView.text = sideEffect.message
                binding.errorTextView.isVisible = true
            }

            is LoginState.OnInvalidCredentials -> binding.errorTextView.apply {
                text = getString(R.string.invalid_credentials_error)
                isVisible = true
            }

            is LoginState.OnOtpFailedError -> showSnackbar(sideEffect.message)

            is LoginState.OnInvalidAccountType -> showSnackbar(
                getString(R.string.invalid_account_type_message),
                actionText = getString(R.string.login_snackbar_action)
            )

            is LoginState.OnError -> {
                val error = sideEffect.error
                // A ServiceErrorException carries a resource that is resolved to text and shown in
                // a snackbar; any other error opens an error dialog.
                if (error is ServiceErrorException) {
                    showSnackbar(error.resource.resolve(requireContext()))
                } else {
                    showErrorDialog(sideEffect.error)
                }
            }
        }
    }
}
