/*
 * Shows one contract's details and lets the user pick a replacement item, attach a compressed
 * camera photo and confirm an update. The view model is created for the contract id taken from the
 * navigation arguments. onViewCreated wires the click handlers and the "brireTro" fragment-result
 * listener, then collects two streams from the view model. One is state, which bindDetail renders.
 * The other is one-off events, which drive navigation, the loading dialog, errors and the success
 * message. User actions and returned picker or camera results are all handed to the view model.
 */
package ph.dranerex.tallano.contracts.impl.ui.detail

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import app.common.navigateSafely
import app.loading.Loading as LoadingState
import ph.dranerex.tallano.contracts.impl.ui.detail.ToBrireTroPickerDirections
import collectors.collectEvents as observeEvents
import collectors.collectState as observeState
import base.BaseState
import app.injection.UiState
import app.ui.dialog.CardDialogFragment
import app.ui.util.fragmentLazy
import app.ui.util.setVisible
import app.ui.util.showErrorWithTitleDefaults
import app.ui.util.showIfAbsent
import app.ui.util.showMessageDialog
import app.ui.util.sizeInKb
import app.util.debounceClick
import app.util.loadImage
import app.util.showAlertDialog
import camera2.CameraNavigator
import common.R.string as CommonString
import contracts.R
import contracts.briretro.picker.ContractDetailState
import contracts.briretro.picker.BrireTroPickerState
import dagger.hilt.android.lifecycle.withCreationCallback
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.size
import kotlinx.coroutines.launch
import java.io.File
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import ph.dranerex.tallano.camera.api.CameraNavigation.Companion.CaptureType
import ph.dranerex.tallano.contracts.impl.databinding.FragmentContractDetailBinding
import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro

class ContractDetailFragment : ContractDetailFragmentBase() {

    /**
     * Only inflates the layout; the binding field binds lazily to requireView(), so it can be used
     * only once the view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentContractDetailBinding.inflate(inflater, container, false).root

    /**
     * Each step here needs the view or viewLifecycleOwner, so it must run here rather than in
     * onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        registerBrireTroListener()
        observeState(viewModel) { handleUiState(it) }
        observeEvents(viewModel) { handleUiEvent(it) }
    }

    /**
     * Parsed by ContractDetailFragmentArgs.fromBundle, which throws if "contractId" is missing or
     * null.
     */
    private val args: ContractDetailFragmentArgs by navArgs()

    private val binding by fragmentLazy { FragmentContractDetailBinding.bind(requireView()) }

    /**
     * The creation callback passes args.contractId into the assisted factory, so each view model
     * instance is tied to the contract this fragment was opened for.
     */
    private val viewModel: ContractDetailViewModel by viewModels<ContractDetailViewModel>(
        extrasProducer = {
            this.defaultViewModelCreationExtras.withCreationCallback<ContractDetailViewModel.ContractDetailViewModelFactory> { factory ->
                factory.create(args.contractId)
            }
        }
    )

    @Inject
    lateinit var cameraNavigation: CameraNavigator
    /**
     * Created on first use; every setLoading call shows or hides this same instance.
     */
    private val loadingDialog by lazy { CardDialogFragment.newInstance() }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onCameraResult(result)
    }

    /**
     * The date is shown with a three-letter month, a two-digit day and a four-digit year.
     */
    private fun bindDetail(state: ContractDetailState) {
        val contract = state.contractDetail

        binding.subtitleView.text = contract.contractNumber
        binding.amountView.text = contract.contractSignedDate.format(
            DateTimeFormatter.ofPattern("MMM dd, yyyy")
        )
        binding.stepView.text = contract.brireTroName

        // When no item is selected, the button text is left unchanged.
        state.selectedBrireTro?.let { brireTro ->
            binding.selectBrireTroButton.text = brireTro.name
        }

        // The layout is only ever made visible here; a null image file does not hide it again.
        state.imageFile?.let { imageFile ->
            binding.uploadedImageLayout.setVisible(true)

            binding.uploadedFileImageView.loadImage(imageFile)

            binding.monthlyView.text = getString(
                R.string.label_file_name_size,
                imageFile.name,
                imageFile.sizeInKb().toString()
            )
        }

        // Whether the update button is enabled is decided entirely by the view model's state.
        binding.updateButton.isEnabled = state.isUpdateButtonEnabled
    }

    /**
     * Only ContractDetailState updates the screen; any other state is ignored.
     */
    private fun handleUiState(state: BaseState) {
        when (state) {
            is ContractDetailState -> bindDetail(state)
            else -> Unit
        }

    }

    /**
     * Events arrive once each, separately from state: a picker request, a success, a loading
     * toggle or an error.
     */
    private fun handleUiEvent(event: UiState) {
        when (event) {
            is BrireTroPickerState.OpenBrireTroPicker -> findNavController().navigateSafely(
                ToBrireTroPickerDirections.toBrireTroPickerAction(event.contractDetail)
            )

            is BrireTroPickerState.UpdateSuccessful -> showDiscardConfirmation()

            is LoadingState -> setLoading(event.isLoading)

            is UiState.ErrorState -> showErrorWithTitleDefaults(event.errorInfo?.throwable)

            else -> Unit
        }
    }

    /**
     * Opens the back camera through the injected navigator, so cameraNavigation must be injected
     * before any click.
     */
    private fun launchCamera() {
        cameraLauncher.launch(
            cameraNavigation.createCaptureIntent(
                context = requireContext(),
                type = CaptureType.BACK_CAMERA,
                fileName = getString(R.string.test_directory_name),
                groupChildren = true
            )
        )
    }

    /**
     * Any result other than RESULT_OK is ignored, and the loading dialog is not shown.
     */
    private fun onCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Runs in the view's lifecycle scope because Compressor.compress suspends; the work is
            // cancelled if the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                setLoading(true)

                val imageFile = result.data?.extras?.let { extras ->
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                        extras.getSerializable("imageFile", File::class.java)
                    } else {
                        extras.getSerializable("imageFile") as? File
                    }
                }!!

                // The compressed copy, not the captured original, is what reaches the view model.
                Compressor.compress(requireContext(), imageFile) {
                    size(607200)
                }.also { imageFile ->
                    viewModel.setImageFileAttachment(imageFile)
                }

                setLoading(false)
            }
        }
    }

    /**
     * Each result sent under "brireTro" replaces the current selection in the view model.
     */
    private fun registerBrireTroListener() {
        // Listen for the "brireTro" result sent from the sales room picker
        setFragmentResultListener("brireTro") { _, bundle ->
            val brireTro = BundleCompat.getParcelable(bundle, "extra.brireTro", BrireTro::class.java)
            // brireTro is null when the bundle has no "extra.brireTro" entry, and is passed on
            // unchanged.
            viewModel.setSelectedBrireTro(brireTro)
        }
    }

    private fun setupClickListeners() {
        // Setup navigation
        binding.toolbar.setupWithNavController(findNavController())

        // Click handlers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        binding.selectBrireTroButton.debounceClick(viewLifecycleOwner) {
            viewModel.openBrireTroPicker()
        }

        binding.uploadFileButton.debounceClick(viewLifecycleOwner) { launchCamera() }

        // The update request is sent only when the dialog's positive button is pressed; cancelling
        // does nothing.
        binding.updateButton.debounceClick(viewLifecycleOwner) {
            showAlertDialog(
                titleRes = CommonString.title_update,
                messageRes = R.string.label_confirm_send_request,
                cancelable = true,
                positiveButtonTextRes = CommonString.action_update
            ) {
                viewModel.updateMelsaRel()
            }
        }
    }

    /**
     * Shown after an update succeeds; the dialog's action leaves this screen.
     */
    private fun showDiscardConfirmation() {
        showMessageDialog(
            message = getString(R.string.message_updated_successfully)
        ) { navigateBack() }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }


    /**
     * Manages the display of a loading dialog.
     * Shows the dialog if [condition] is true, otherwise dismisses it.
     */
    private fun setLoading(condition: Boolean) {
        if (condition) {
            loadingDialog.showIfAbsent(childFragmentManager)
        } else loadingDialog.hideProgress()
    }

    companion object
}
