/*
 * Shows a loan's required documents and lets the user photograph each one, enter serial and IMEI
 * values, and confirm the commodity release. Input from the epoxy list reaches the view model
 * through the listener object. Camera photos come back through the activity-result launcher and go
 * to the view model for upload. View-model state flows through collectState into bindState, which
 * feeds the epoxy controller and the button. One-off events in onUiEvent drive navigation, the
 * loading dialog and error snackbars. The view model is built lazily from the current application
 * form state on first access.
 */
package ph.dranerex.tallano.form.impl.ui.signingdocument

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import camera2.CameraNavigator
import com.google.android.material.snackbar.Snackbar
import core.R as CoreR
import dagger.hilt.android.lifecycle.withCreationCallback
import databinding.FragmentSigningDocumentBinding
import app.ui.dialog.CardDialogFragment
import app.ui.dialog.ImageViewerDialog
import errors.ErrorMessages
import events.EventSink
import form.R
import app.injection.ApplicationFormState
import app.injection.UiState as FormEvent
import kotlinx.coroutines.launch
import base.BaseState
import app.injection.UiState
import app.common.navigateSafely
import collectors.collectState
import ph.dranerex.tallano.camera.api.CameraNavigation.Companion.CaptureType
import ph.dranerex.tallano.form.impl.model.presentation.RequiredDocument
import ph.dranerex.tallano.form.impl.ui.signingdocument.epoxy.SigningDocumentEpoxyController
import analytics.errors.reportApiError
import app.ui.util.showIfAbsent
import app.util.debounceClick
import app.util.showViewSnackbarDefaults
import java.io.File

class SigningDocumentFragment : BaseCardFragment() {

    /**
     * Kept so onDestroyView can dismiss the last error snackbar shown.
     */
    private var snackbar: Snackbar? = null

    /**
     * Built through the Hilt creation-callback factory on first access. checkNotNull throws
     * IllegalStateException if the form state lacks a loan id or status. The IMEI text and digit
     * limit are null when the fragment has no context.
     */
    override val flow: SigningDocumentViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SigningDocumentViewModel.ViewModelFactory> { factory ->
                factory.create(
                    SigningDocumentArgs(
                        loanUuid = checkNotNull(applicationFormState.loanUuid),
                        contractNumber = applicationFormState.contractNumber,
                        claimCode = applicationFormState.claimCode,
                        applicationStatus = checkNotNull(applicationFormState.applicationStatus),
                        imeiDescription = context?.getString(R.string.imei_description),
                        imeiMaxDigit = context?.resources?.getInteger(R.integer.imei_max_digit)
                    )
                )
            }
        }
    )

    private val loadingDialog by lazy { CardDialogFragment.newInstance() }

    /**
     * Created on first use, in onViewCreated or bindState; by then the form state must have a loan
     * id, or requireNotNull in createEpoxyController throws IllegalArgumentException.
     */
    private val epoxyController by lazy { createEpoxyController() }

    private val listener = object : SigningDocumentListener {
        override fun onValueEntered(value: String) {
            flow.onSerialValueChanged(value)
        }

        // Stores the chosen document's code in the view model before the camera opens, since the
        // camera result passed to uploadDocumentImage carries only the image file.
        override fun onRequiredDocumentClicked(requiredDocument: RequiredDocument) {
            flow.updateSelectedDocumentCode(requiredDocument.code)
            openCamera(requiredDocument.name)
        }

        // Local files and remote URLs both open in an image viewer with isSecure set, shown
        // through showIfAbsent on the child fragment manager.
        override fun onFileClicked(file: File) {
            ImageViewerDialog
                .newInstanceFromFile(imageFile = file, isSecure = true)
                .showIfAbsent(childFragmentManager)
        }

        override fun onImageUrlClicked(imageUrl: String?) {
            ImageViewerDialog
                .newInstance(imageUrl = imageUrl, isSecure = true)
                .showIfAbsent(childFragmentManager)
        }

        // The document-number field feeds the IMEI value, not the serial value that onValueEntered
        // sets.
        override fun onDocumentNumberChanged(value: String) {
            flow.onImeiValueChanged(value)
        }
    }

    /**
     * Registered in a property initializer because an activity-result launcher must be registered
     * before the fragment is created.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onCameraResult)

    private fun onCameraResult(result: ActivityResult) {
        // Cancelled or failed captures return without uploading anything.
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }

        // Runs in the view's lifecycle scope, so the work is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            val imageFile = result.data?.extras?.let { extras ->
                if (Build.VERSION.SDK_INT > 33) {
                    extras.getSerializable("imageFile", File::class.java)
                } else {
                    extras.getSerializable("imageFile") as? File
                }
            }
            // An OK result is expected to carry the file; if it does not, the !! throws
            // NullPointerException.
            flow.uploadDocumentImage(imageFile!!)
        }
    }

    private fun createEpoxyController(): SigningDocumentEpoxyController {
        return SigningDocumentEpoxyController(
            baseUrl = tallanoBaseUrl,
            loanUuid = requireNotNull(applicationFormState.loanUuid),
            listener = listener
        )
    }

    /**
     * Current state of the application form this document belongs to.
     */
    private val applicationFormState: ApplicationFormState
        get() = viewModel.formState

    /**
     * Must be set before the epoxy controller is first created, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tallanoBaseUrl: String

    /**
     * Must be set before any error or maintenance event arrives, since each of those branches
     * reports through it.
     */
    lateinit var analytics: EventSink

    /**
     * Read only when openCamera builds a capture intent.
     */
    lateinit var cameraNavigation: CameraNavigator

    /**
     * Inflates without attaching; onViewCreated and onUiEvent bind the binding again from the
     * created view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentSigningDocumentBinding.inflate(inflater, container, false).root

    /**
     * Each call binds the view again with requireView, so events must arrive while the view exists
     * or an IllegalStateException is thrown.
     */
    override fun onUiEvent(event: UiState) {
        with(FragmentSigningDocumentBinding.bind(requireView())) {
            when (event) {
                is SigningDocumentAction.OnCommodityRelease -> {
                    findNavController().navigateSafely(SigningDocumentRoute.createRoute())
                }

                is FormEvent.OnLoading -> {
                    if (event.shown) {
                        loadingDialog.showIfAbsent(childFragmentManager)
                    } else {
                        loadingDialog.hideProgressIn(childFragmentManager)
                    }
                }

                is FormEvent.OnError -> {
                    // The form's claim code is sent as the error code, and the snackbar is kept so
                    // it can be dismissed with the view.
                    analytics.reportApiError(throwable = event.error, errorCode = applicationFormState.claimCode)
                    snackbar = view?.showViewSnackbarDefaults(
                        message = event.message,
                        anchorView = bottomContainer,
                        actionText = getString(CoreR.string.snackbar_action),
                    )
                }

                is UiState.ErrorState -> {
                    // errorInfo may be null, in which case a null throwable goes both to
                    // getErrorMessage and to the report.
                    val errorMessage = ErrorMessages.getErrorMessage(event.errorInfo?.throwable)

                    analytics.reportApiError(throwable = event.errorInfo?.throwable, errorCode = applicationFormState.claimCode)

                    snackbar = view?.showViewSnackbarDefaults(
                        message = errorMessage.resolve(requireContext()),
                        anchorView = bottomContainer,
                        actionText = getString(CoreR.string.snackbar_action),
                    )
                }

                is FormEvent.OnMaintenance -> {
                    // Reported here first, then the base class handles the maintenance event
                    // itself.
                    analytics.reportApiError(
                        throwable = event.error,
                        errorCode = applicationFormState.claimCode
                    )
                    super.onUiEvent(event)
                }

                else -> super.onUiEvent(event)
            }
        }
    }

    private fun bindState(binding: FragmentSigningDocumentBinding, state: BaseState) {
        // States of other types are ignored. The list and the release button's enabled flag come
        // from the same state, so they stay in step.
        if (state is SigningDocumentState) {
            binding.deviceProLayout.root.isVisible = state.isDevicePro
            epoxyController.setData(state)
            binding.commodityReleasedButton.isEnabled = state.isCommodityReleasedButtonEnabled
        }
    }

    private fun onSubmitClicked() {
        flow.commodityReleased()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentSigningDocumentBinding.bind(view)
        // Collection starts before the one-time seeding below, so later state changes still reach
        // bindState.
        collectState(flow) { bindState(binding, state = it) }

        with(binding) {
            commodityReleasedButton.debounceClick(viewLifecycleOwner) { onSubmitClicked() }
            recyclerView.setController(epoxyController)
        }

        // Seeds the controller with the current state at once. The cast throws ClassCastException
        // if the view model's state is another type.
        flow.state.let { state ->
            epoxyController.setData(state as SigningDocumentState)
            // Fetches only on a fresh start with no documents loaded. After a rotation,
            // savedInstanceState is non-null, so the data already held by the view model is reused
            // instead of fetched again.
            if (savedInstanceState == null && state.requiredDocumentList.isEmpty()) {
                flow.fetchDocumentAndCommodity()
            }
        }
    }

    /**
     * The document name becomes the capture file name, and the photo comes back through
     * onCameraResult.
     */
    fun openCamera(name: String) {
        val captureIntent = cameraNavigation.createCaptureIntent(
            context = requireContext(),
            type = CaptureType.BACK_CAMERA,
            fileName = name,
            groupChildren = true
        )
        cameraLauncher.launch(captureIntent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed so an error snackbar does not stay on screen after the view is gone.
        snackbar?.dismiss()
    }
}
