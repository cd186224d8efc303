/*
 * Runs the screen for editing one scheduled visit: date, time and POS pickers, plus update, cancel
 * and check-in actions. Clicks go to UpdateScheduleViewModel. Its state is drawn by renderState,
 * and its one-shot events open pickers, change button text or show dialogs. Picker callbacks send
 * the chosen values back to that view model. Check-in goes from viewModel.checkIn() to a CheckIn
 * event, then a location check, then CheckInViewModel, whose side effects may ask for permissions
 * and launch a QR scanner. The scanned text then goes back into viewModel.checkIn.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor.update

import dialog.DialogBuilder
import android.Manifest.permission
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import resources.ids.CheckInResult
import app.util.debounceClick as onSafeClick
import dagger.hilt.android.lifecycle.withCreationCallback
import app.ui.dialog.CardDialogFragment
import app.ui.util.isLocationEnabled
import app.ui.util.setVisibleOrGone
import app.ui.util.showErrorWithTitleDefaults
import app.ui.util.showIfAbsent
import app.ui.util.showInfoDialogWithDefaults
import app.ui.util.showMessageDialogWithDefaults
import observers.observeEvents as collectEvents
import observers.observeState as collectState
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import app.injection.UiState
import app.common.PermissionRequester
import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule
import ph.dranerex.tallano.galtetor.impl.R
import ph.dranerex.tallano.galtetor.impl.databinding.FragmentUpdateGalteTorScheduleBinding
import app.checkin.viewmodel.CheckInState as CheckInSideEffect
import app.checkin.viewmodel.CheckInViewModel
import qrscanner.QrScannerContract
import org.orbitmvi.orbit.viewmodel.observe as collectIn
import binding3.viewBinding

/**
 * Implements both picker listener interfaces so that `this` can be passed to the date and time
 * dialogs and receive the picks.
 */
internal class UpdateScheduleFragment :
    BaseUpdateScheduleFragment(),
    TimePickerDialog.OnTimeSetListener,
    DatePickerDialog.OnDateSetListener {

    private val args: UpdateScheduleFragmentArgs by navArgs()
    private val checkInViewModel: CheckInViewModel by viewModels()
    /**
     * The extras producer runs when the view model is first created and puts args.schedule into
     * its factory, so the navigation arguments must already be set.
     */
    private val viewModel: UpdateScheduleViewModel by viewModels(extrasProducer = { buildCreationExtras() })

    private val binding by viewBinding(FragmentUpdateGalteTorScheduleBinding::bind)
    /**
     * Lazy, so every loading side effect shows and hides the same dialog instance instead of a new
     * one.
     */
    private val pickerDialog: CardDialogFragment by lazy { CardDialogFragment.create() }

    /**
     * Assigned only in onViewCreated; calling requestScannerPermission before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var checkInPermissionHandler: PermissionRequester

    /**
     * Shows an abbreviated weekday, full month name, two-digit day and four-digit year, using the
     * default locale.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("EEE, MMMM dd, yyyy")
    /**
     * Twelve-hour clock with AM/PM marker, e.g. 14:05 is shown as "02:05 PM".
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a")

    /**
     * Not assigned here; it must be set before launchQrScanner runs.
     */
    lateinit var qrScannerContract: QrScannerContract

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment reaches STARTED; scanner results arrive in onQrScanResult.
     */
    private val checkInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ::onQrScanResult)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container; the binding property later binds to this
        // root through viewBinding(::bind).
        return FragmentUpdateGalteTorScheduleBinding.inflate(
            inflater,
            container,
            false).root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Camera and both location permissions are requested together, and the trailing lambda
        // opens the UpdateScheduleDestination bottom sheet.
        checkInPermissionHandler =
            PermissionRequester(
                fragment = this,
                fragmentManager = childFragmentManager,
                permissions =
                    arrayOf(
                        permission.CAMERA,
                        permission.ACCESS_FINE_LOCATION,
                        permission.ACCESS_COARSE_LOCATION)) { showBottomSheet() }
        bindViews()
        // Collectors are attached before loadSchedule so that the results it triggers have a
        // handler.
        collectState(viewModel, ::handleUiState)
        collectEvents(viewModel, ::handleUiEvent)
        checkInViewModel.collectIn(viewLifecycleOwner, sideEffect = ::handleSideEffect)
        loadSchedule()
    }

    private fun handleSideEffect(
        sideEffect:
        CheckInSideEffect,
    ) {
        sideEffect.applySideEffect()
    }

    private fun CheckInSideEffect.applySideEffect() {
        // Loading side effects toggle the shared picker dialog: shown=true adds it through
        // showIfAbsent, and false only hides its progress.
        when (this) {
            is CheckInSideEffect.OnLoading -> if (shown) {
                pickerDialog.showIfAbsent(childFragmentManager)
            } else {
                pickerDialog.hideProgress()
            }
            is CheckInSideEffect.OnCheckIn -> {
                // Maps each check-in outcome to UI: the scanner path goes through permissions, a
                // completed check-in shows a message and then leaves, and the other outcomes show
                // dialogs.
                when (val checkInResult = this.result) {
                    is CheckInResult.OpenQrPosScanner -> requestScannerPermission()
                    is CheckInResult.CheckInComplete -> showErrorAndExit()
                    is CheckInResult.DuplicateCheckIn ->
                        showInfoDialogWithDefaults(
                            checkInResult.message)
                    is CheckInResult.CheckInInvalidQr ->
                        showMessage(R.string.galtetor_featureposvisit_checkin_checkininvalidqr)
                    is CheckInResult.CheckInInvalidPos ->
                        showMessage(checkin.R.string.galtetor_checkin_invalid_pos)
                    is CheckInResult.MockLocationError ->
                        showInfoDialogWithDefaults(
                            checkInResult.message,
                            getString(
                                location.R.string.galtetor_featureposvisit_checkin_locationacsettings))
                    is CheckInResult.CheckInError ->
                        showErrorWithTitleDefaults(checkInResult.error)
                }
            }
        }
    }

    private fun bindViews() {
        binding.toolbar.setupWithNavController(findNavController())
        // The check-in button is shown only when the schedule's visit date equals today by the
        // device clock; otherwise it is gone.
        binding.passwordButton.setVisibleOrGone(args.schedule.visitSchedule.toLocalDate().isEqual(LocalDate.now()))
        with(binding) {
            // Debounced click handlers tied to the view lifecycle; each just forwards to the view
            // model or a confirm dialog.
            passwordButton.onSafeClick(viewLifecycleOwner) { viewModel.checkIn() }
            datePickerButton.onSafeClick(viewLifecycleOwner) {
                viewModel.showDatePicker()
            }
            timePickerButton.onSafeClick(viewLifecycleOwner) { viewModel.showTimePicker() }
            posPickerButton.onSafeClick(viewLifecycleOwner) { viewModel.displayAvailablePosDialog() }
            updateScheduleButton.onSafeClick(viewLifecycleOwner) {
                onUpdateBtnClick()
            }
            cancelScheduleButton.onSafeClick(viewLifecycleOwner) {
                onCancelClick(it)
            }
        }
    }

    private fun loadSchedule() {
        viewModel.getAvailableSalesRooms()
    }

    private fun handleUiState(uiState: UpdateScreenState) {
        when (uiState) {
            is UpdateScreenState.Screen -> renderState(uiState)
        }
    }

    /**
     * The parameter is typed Any because the stream also carries UiState.ErrorState; an event type
     * matched by no branch is ignored.
     */
    private fun handleUiEvent(event: Any) {
        when (event) {
            is UpdateEvent.SelectPos -> showPosPicker(event.availablePosNames, event.selectedIndex)
            is UpdateEvent.SetSelectedPos -> {
                binding.posPickerButton.setText(event.selectedPos.name)
                // Choosing a POS is what turns the update button on.
                binding.updateScheduleButton.isEnabled = true
            }
            is UpdateEvent.UpdateDateTimeDisplay -> {
                binding.datePickerButton.text = event.visitDate.format(dateFormatter)
                binding.timePickerButton.text = event.visitTime.format(timeFormatter)
            }
            is UpdateEvent.ShowDatePicker -> showDatePicker(event.visitDate)
            is UpdateEvent.ShowTimePicker -> showTimePicker(event.visitTime)
            is UpdateEvent.UpdateSuccessful -> showFinishDialog()
            is UiState.ErrorState -> showErrorWithTitleDefaults(event.exception)
            is UpdateEvent.CheckIn -> overflowLocation(event)
            is UpdateEvent.CancelSuccessful -> showExitDialog()
        }
    }

    private fun renderState(uiState: UpdateScreenState.Screen) {
        with(binding) {
            // The POS picker is disabled while the available list is empty.
            posPickerButton.isEnabled = uiState.availablePos.isNotEmpty()
            if (uiState.selectedPos != null) {
                binding.posPickerButton.setText(uiState.selectedPos.name)
            }
            // Both button texts come from the one visitSchedule value, so date and time always
            // come from the same timestamp.
            val currentVisitTime = uiState.visitSchedule.visitSchedule
            datePickerButton.text = dateFormatter.format(currentVisitTime)
            timePickerButton.text = timeFormatter.format(currentVisitTime)
        }
    }

    private fun navigateBack() {
        // OK and the dialog's dismissal both come here; the second finds the screen already left.
        if (isAdded) findNavController().popBackStack()
    }

    /**
     * DatePickerDialog takes a 0-based month, so monthValue 3 (March) is passed as 2.
     */
    private fun showDatePicker(date: LocalDate) {
        DatePickerDialog(
            requireContext(),
            this,
            date.year,
            date.monthValue - 1,
            date.dayOfMonth,
        ).apply {
            // A minimum one second before now blocks choosing any past day.
            datePicker.minDate = System.currentTimeMillis() - 1000
        }.show()
    }

    private fun showTimePicker(time: LocalTime) {
        // The last argument is false, which selects the 12-hour picker to match timeFormatter.
        TimePickerDialog(requireContext(), this, time.hour, time.minute, false)
            .show()
    }

    private fun showPosPicker(
        names: List<String>,
        currentIndex: Int,
    ) {
        DialogBuilder(requireContext())
            .setTitle("POS")
            .setPositiveButton("Select") { dialog, _ ->
                val listView = (dialog as AlertDialog).listView
                val position = listView.checkedItemPosition
                viewModel.setSelectedPos(position)
            }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .setSingleChoiceItems(
                names.toTypedArray(),
                currentIndex,
            ) { _, _ ->
                // no-op
            }
            .show()
    }

    private fun showBottomSheet() {
        UpdateScheduleDestination.create().showIfAbsent(childFragmentManager)
    }

    override fun onTimeSet(
        view: TimePicker?,
        hour: Int,
        minute: Int,
    ) {
        // Only the time is sent; the view model keeps the date it already holds.
        viewModel.updateDateTime(newTime = LocalTime.of(hour, minute))
    }

    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
    ) {
        // The picker reports a 0-based month, so monthOfYear 11 becomes 12 (December).
        viewModel.updateDateTime(
            newDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth),
        )
    }

    private fun onUpdateBtnClick() {
        // Status comes from the navigation argument, a snapshot; an update made on this screen
        // does not change it here.
        if (args.schedule.visitStatus == GalteTorSchedule.VisitStatus.EDITED) {
            DialogBuilder(requireContext())
                .setMessage(R.string.schedule_already_edited_message)
                .setPositiveButton(core.R.string.close_button) { dialog, _ -> dialog.dismiss() }
                .show()
        } else {
            DialogBuilder(requireContext())
                .setTitle(R.string.update_schedule_title)
                .setMessage(R.string.update_schedule_message)
                .setNegativeButton(R.string.negative_button) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.positive_button) { dialog, _ ->
                    viewModel.updateVisitSchedule(binding.visitSchedule.text.toString(),
                        GalteTorSchedule.VisitStatus.EDITED)
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun onCancelClick(view: View) {
        DialogBuilder(requireContext())
            .setTitle(R.string.cancel_schedule_title)
            .setMessage(R.string.cancel_schedule_message)
            .setNegativeButton(R.string.negative_button) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.positive_button) { dialog, _ ->
                viewModel.updateVisitSchedule(binding.visitSchedule.text.toString(),
                    GalteTorSchedule.VisitStatus.CANCELLED)
                dialog.dismiss()
            }
            .show()
    }

    private fun showExitDialog() {
        // Both OK and dismissal call navigateBack, so any way of closing this dialog leaves the
        // screen.
        DialogBuilder(requireContext())
            .setTitle(R.string.exit_dialog_title)
            .setMessage(R.string.exit_dialog_message)
            .setPositiveButton(common.R.string.ok_button) { _, _ -> navigateBack() }
            .setOnDismissListener { navigateBack() }
            .show()
    }

    private fun showFinishDialog() {
        // Same exit pattern as showExitDialog, used after a successful update.
        DialogBuilder(requireContext())
            .setTitle(R.string.finish_dialog_title)
            .setMessage(R.string.finish_dialog_message)
            .setPositiveButton(common.R.string.ok_button) { _, _ -> navigateBack() }
            .setOnDismissListener { navigateBack() }
            .show()
    }

    private fun buildCreationExtras(): CreationExtras {
        // Hilt supplies the assisted factory, and create binds the view model to the schedule from
        // the navigation arguments.
        return defaultViewModelCreationExtras.withCreationCallback<UpdateScheduleViewModel.GalteTorScheduleViewModelFactory> { factory ->
            factory.create(args.schedule)
        }
    }

    private fun showMessage(
        @StringRes message:
        Int,
    ) {
        showInfoDialogWithDefaults(getString(message))
    }

    private fun requestScannerPermission() {
        // The scanner is launched only from the requester's granted callback.
        checkInPermissionHandler.requestPermissions { launchQrScanner() }
    }

    private fun launchQrScanner() {
        checkInLauncher.launch(qrScannerContract.createIntent(requireActivity()))
    }

    private fun onQrScanResult(result: ActivityResult) {
        // Results other than RESULT_OK, such as a cancelled scan, are ignored; otherwise the
        // scanned text is read from the "EXTRA_QR_RESULT" extra.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.checkIn(result.data?.getStringExtra("EXTRA_QR_RESULT")!!)
        }
    }

    private fun overflowLocation(event: UpdateEvent.CheckIn) {
        val applicationContext = requireActivity().applicationContext
        // Check-in goes ahead only with location services on; otherwise a message is shown with
        // the location-settings label as its action text.
        if (applicationContext.isLocationEnabled()) {
            checkInInternal(event)
        } else {
            showInfoDialogWithDefaults(
                getString(location.R.string.location_disabled_message),
                getString(location.R.string.galtetor_featureposvisit_checkin_locationacsettings)
            )
        }
    }

    private fun checkInInternal(event: UpdateEvent.CheckIn) {
        // Hands the event's QR content and visit schedule to CheckInViewModel, whose results
        // return through handleSideEffect.
        checkInViewModel.checkIn(event.qrContent, event.currentVisitSchedule)
    }

    private fun showErrorAndExit() {
        // The dialog can be dismissed by the user; the trailing lambda pops the back stack to
        // leave the screen after check-in completes.
        showMessageDialogWithDefaults(
            message = getString(R.string.check_in_complete_message),
            cancelable = true,
        ) {
            findNavController().popBackStack()
        }
    }
}
