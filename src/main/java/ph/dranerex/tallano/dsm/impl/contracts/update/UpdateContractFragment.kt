/*
 * Shows a contract that arrives as a navigation argument and gathers three inputs for updating it:
 * a BrireTro picked on another screen, a Reason picked on another screen, and a photo taken
 * through a camera activity. Picked values come back as fragment results or as an activity result,
 * and each is handed to UpdateContractViewModel. The view model's LiveData then drives the labels,
 * the image preview, whether the update button is enabled, a loading dialog and error messages.
 * Confirming the update sends the contract id to the view model, and when melsaRel emits, a
 * message dialog is shown whose action navigates back.
 */
package ph.dranerex.tallano.dsm.impl.contracts.update

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import app.common.UnhandledEventObserver as EventObserver
import app.common.navigateSafely
import app.monitoring.IdRes
import app.ui.dialog.CardDialogFragment
import app.ui.util.setVisible
import app.ui.util.showErrorWithTitleDefaults
import app.ui.util.showIfAbsent
import app.ui.util.showMessageDialogWithDefaults
import app.ui.util.sizeInKb
import app.util.debounceClick
import app.util.loadFile
import app.util.showConfirmDialogWithIcon
import binding3.viewBinding
import camera2.CameraNavigator
import java.io.File
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import ph.dranerex.tallano.camera.api.CameraNavigation.Companion.CaptureType
import ph.dranerex.tallano.contracts.api.data.presentation.Reason
import ph.dranerex.tallano.dsm.impl.R
import ph.dranerex.tallano.dsm.impl.databinding.FragmentUpdateContractBinding
import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro

class UpdateContractFragment : UpdateContractFragmentBase() {
    private val binding by viewBinding(FragmentUpdateContractBinding::bind)
    private val navArgsLazy by navArgs<UpdateContractFragmentArgs>()

    // The fragment itself is the view model store owner
    private val ownerLazy: Lazy<ViewModelStoreOwner> = lazy(mode = LazyThreadSafetyMode.NONE) { this }
    /**
     * The owner is this fragment, which implements HasDefaultViewModelProviderFactory, so both
     * casts succeed and the fragment's default extras and factory are used; the view model is kept
     * in this fragment's own store.
     */
    private val updateViewModel: UpdateContractViewModel by createViewModelLazy(
        viewModelClass = UpdateContractViewModel::class,
        storeProducer = { ownerLazy.value.viewModelStore },
        extrasProducer = { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        factoryProducer = { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: this.defaultViewModelProviderFactory }
    )

    /**
     * Created once on first use, so every loading change shows or dismisses the same dialog
     * instance.
     */
    private val dialogController by lazy {
        CardDialogFragment.newInstance()
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches the started state.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {

            // The coroutine runs in the view lifecycle scope, so it is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                // Above SDK level 33 the class-checked getSerializable overload is used; on older
                // levels the untyped call is followed by a safe cast to File.
                val imageFile = if (Build.VERSION.SDK_INT > 33) {
                    it.data?.extras?.getSerializable("imageFile", File::class.java)
                } else {
                    it.data?.extras?.getSerializable("imageFile") as? File
                }

                updateViewModel.setImageFileAttachment(imageFile!!, context)
            }
        }
    }

    /**
     * Must be assigned before the upload button is tapped, or launchCamera fails with an
     * uninitialized property error.
     */
    lateinit var cameraNavigation: CameraNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentUpdateContractBinding.inflate(
        inflater,
        container,
        false
    ).root

    /**
     * Runs after onCreateView, so binding and viewLifecycleOwner are available to every helper
     * below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setupWithNavController(findNavController())
        bindContractDetails()
        setupClickListeners()
        observeViewModel()
        registerFragmentResultListeners()
    }

    private fun bindContractDetails() = with(binding) {
        val contractDetail = navArgsLazy.contractDetail
        secondText.text = contractDetail.contractNumber
        // The pattern gives an abbreviated month, a two-digit day and a four-digit year; a null
        // signed date leaves the text null.
        fourthText.text = contractDetail.contractSignedDate?.format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))
        eighthText.text = contractDetail.brireTroName
    }

    private fun setupClickListeners() = with(binding) {
        // The current contract detail goes along under "extra_contract_detail". The chosen
        // BrireTro is read by the "request_key_sales_room" listener.
        selectBrireTroButton.debounceClick(viewLifecycleOwner) {
            findNavController().navigate(
                IdRes.action_select_sales_room,
                bundleOf("extra_contract_detail" to navArgsLazy.contractDetail)
            )
        }
        uploadFileButton.debounceClick(viewLifecycleOwner) {
            launchCamera()
        }
        // The reason picked on the target screen is read by the "request_key_reason" listener.
        buttonReason.debounceClick(viewLifecycleOwner) {
            findNavController().navigateSafely(UpdateContractDefaults.create())
        }
        updateButton.debounceClick(viewLifecycleOwner) {
            showConfirmDialogWithIcon(
                R.string.update_contract_title,
                R.string.update_contract_message,
                addPositive = true,
                positiveText = R.string.update_contract_positive
            ) {
                // Runs only from the confirm dialog's positive action, using the id of the
                // contract from the navigation arguments.
                updateViewModel.updateMelsaRel(navArgsLazy.contractDetail.id)
            }
        }
    }

    private fun launchCamera() {
        cameraLauncher.launch(
            cameraNavigation.createCaptureIntent(
                requireContext(),
                CaptureType.BACK_CAMERA,
                getString(R.string.camera_title),
                true
            )
        )
    }

    private fun registerFragmentResultListeners() {
        // BundleCompat.getParcelable returns null when the key is absent, and that null is passed
        // to the view model unchanged.
        setFragmentResultListener("request_key_reason") { _, bundle ->
            val reason = BundleCompat.getParcelable(bundle, "extra_reason", Reason::class.java)
            updateViewModel.setReason(reason)
        }

        setFragmentResultListener("request_key_sales_room") { _, bundle ->
            val brireTro = BundleCompat.getParcelable(bundle, "extra_sales_room", BrireTro::class.java)
            updateViewModel.setBrireTro(brireTro)
        }
    }

    private fun observeViewModel() = with(binding) {
        updateViewModel.run {
            // Each new file makes the preview visible, loads it into the image view and shows its
            // name with its size in kilobytes.
            imageFile.observe(viewLifecycleOwner) {
                uploadedImageLayout.setVisible(true)

                uploadedFileImageView.loadFile(it)
                fifthText.text = getString(R.string.uploaded_file_info, it.name, it.sizeInKb().toString())
            }

            brireTro.observe(viewLifecycleOwner) {
                selectBrireTroButton.text = it.name
            }

            // The view model's validity result is the only thing that enables or disables the
            // update button here.
            isValid.observe(viewLifecycleOwner) {
                updateButton.isEnabled = it
            }

            // The event's value is ignored. The dialog state comes from isLoading() at the time
            // the event is handled.
            loading.observe(viewLifecycleOwner, EventObserver<Boolean> { _ ->
                if (updateViewModel.isLoading()) {
                    dialogController.showIfAbsent(childFragmentManager)
                } else {
                    dialogController.dismiss()
                }
            })

            errors.observe(viewLifecycleOwner, EventObserver<Throwable> {
                showErrorWithTitleDefaults(it)
            })

            // Any emission shows the dialog, and its callback pops this screen off the back stack.
            melsaRel.observe(viewLifecycleOwner) {
                showMessageDialogWithDefaults(
                    message = getString(R.string.update_error_message)
                ) {
                    findNavController().navigateUp()
                }
            }

            reason.observe(viewLifecycleOwner) {
                buttonReason.text = it.text
            }
        }
    }
}
