/*
 * Lets the user choose a visit date, time and POS and then submit a schedule. Button clicks go
 * through debounceClick to the view model. The view model answers with state that enables or
 * disables buttons, and with one-shot events that open the pickers and dialogs, refresh the
 * labels, and show or close one shared progress dialog. Picker results come back to this fragment
 * as the listener and go to updateDateTime. After a successful create, a confirm dialog leads back
 * up the navigation stack.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor.create

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import logging.Logger
import app.ui.dialog.CardDialogFragment
import dialog.DialogBuilder
import observers.observeEvents
import observer.observeState
import app.injection.UiState
import app.ui.util.showErrorWithTitleDefaults
import app.ui.util.showIfAbsent
import app.util.debounceClick
import binding3.viewBinding
import dagger.hilt.android.lifecycle.withCreationCallback
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import ph.dranerex.tallano.galtetor.impl.R
import ph.dranerex.tallano.galtetor.impl.databinding.FragmentCreateGalteTorScheduleBinding

internal class CreateScheduleFragment : BaseCreateScheduleFragment(), TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    /**
     * The selectedDate argument is text and is read only when the view model is first created.
     */
    private val navArgs by navArgs<CreateScheduleFragmentArgs>()

    // The selected date from the arguments is handed to the assisted view model factory
    private val viewModel by viewModels<CreateScheduleViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<CreateScheduleViewModel.Factory> { factory ->
                val date = LocalDate.parse(navArgs.selectedDate)
                factory.create(localDate = date)
            }
        }
    )

    private val binding by viewBinding(FragmentCreateGalteTorScheduleBinding::bind)

    /**
     * One lazily built dialog serves every loading, fetched, success and error event, so
     * hideProgress acts on the same instance that showIfAbsent adds.
     */
    private val progressDialog by lazy {
        CardDialogFragment.create()
    }

    /**
     * Uses the default locale: weekday abbreviation, full month name, two-digit day and four-digit
     * year.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE, MMMM dd, yyyy")

    /**
     * Twelve-hour clock with marker, so 14:05 is shown as 02:05 PM.
     */
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("hh:mm a")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentCreateGalteTorScheduleBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's navigation button goes up through the same nav controller that
        // navigateBack uses.
        binding.toolbar.setupWithNavController(findNavController())
        binding.datePickerButton.debounceClick(viewLifecycleOwner) {
            viewModel.showDatePicker()
        }
        binding.timePickerButton.debounceClick(viewLifecycleOwner) {
            viewModel.showTimePicker()
        }
        binding.posPickerButton.debounceClick(viewLifecycleOwner) {
            viewModel.displayAvailablePosDialog()
        }
        binding.createScheduleButton.debounceClick(viewLifecycleOwner) {
            viewModel.createVisitSchedule()
        }
        observeState(viewModel) {
            when (it) {
                is ScreenState.Screen -> {
                    // Creation stays disabled until a POS is selected, and the POS button stays
                    // disabled while the list is empty.
                    binding.createScheduleButton.isEnabled = it.hasSelectedPos
                    binding.posPickerButton.isEnabled = it.availablePos.isNotEmpty()
                }
            }
        }
        // Loading and error states arrive on this same event stream as the screen events, next to
        // the screen-specific ones.
        observeEvents(viewModel) {
            when (it) {
                is GalteTorCreateEvent.SelectPos -> showPosPicker(it.availablePosNames, it.selectedIndex)
                is GalteTorCreateEvent.SetSelectedPos -> {
                    binding.posPickerButton.text = it.selectedPos.name
                    binding.createScheduleButton.isEnabled = true
                }
                is GalteTorCreateEvent.UpdateDateTimeDisplay -> {
                    Logger.log(it.visitDate.toString())
                    binding.datePickerButton.text = it.visitDate.format(dateFormatter)
                    binding.timePickerButton.text = it.visitTime.format(timeFormatter)
                }
                is GalteTorCreateEvent.ShowDatePicker -> {
                    showDatePicker(it.visitDate)
                }
                is GalteTorCreateEvent.ShowTimePicker -> showTimePicker(it.visitTime)
                is GalteTorCreateEvent.OnSalesroomsFetched -> {
                    // The progress shown for the briretro fetch is closed here, on success, and
                    // in the error branch.
                    progressDialog.hideProgress()
                }
                is GalteTorCreateEvent.CreateSuccessful -> {
                    progressDialog.hideProgress()
                    // The progress dialog is closed before the confirm dialog opens, so the two
                    // never show together.
                    showConfirmDialog()
                }
                is UiState.UiStateLoading -> {
                    progressDialog.showIfAbsent(childFragmentManager)
                }
                is UiState.ErrorState -> {
                    progressDialog.hideProgress()
                    showErrorWithTitleDefaults(it.errorInfo?.throwable)
                }
            }
        }
    }

    private fun showPosPicker(availablePosCodes: List<String>, selectedIndex: Int) {
        DialogBuilder(requireContext())
            .title("POS")
            .positiveButton("Select") { dialog, _ ->
                val listview = (dialog as AlertDialog).listView
                // The checked row is read only when Select is pressed, so tapping a row changes
                // nothing in the view model. Cancel keeps the previous selection.
                val position = listview.checkedItemPosition
                viewModel.setSelectedPos(position)
            }
            .negativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }.singleChoiceItems(availablePosCodes.toTypedArray(), selectedIndex) { _, _ ->

            }
            .show()

    }

    private fun showConfirmDialog() {
        DialogBuilder(requireContext())
            .title(R.string.confirm_title)
            .message(R.string.confirm_message)
            .positiveButton(R.string.confirm_ok) {_, _ ->
                navigateBack()
            }
            .onDismiss {
                navigateBack()
            }
            .show()
    }

    private fun navigateBack() {
        // OK and the dialog's dismissal both come here; the second finds the screen already left.
        if (isAdded) findNavController().navigateUp()
    }

    private fun showDatePicker(date: LocalDate) {
        // The fragment itself is the listener, so the choice arrives in onDateSet. DatePicker
        // months count from zero, so month value 3 is passed as 2.
        val picker = DatePickerDialog(
            requireContext(),
            this,
            date.year, date.monthValue - 1, date.dayOfMonth
        )
        // Sets the earliest selectable moment to one second before now, so past days cannot be
        // picked.
        picker.datePicker.minDate = System.currentTimeMillis() - 1000
        picker.show()
    }

    private fun showTimePicker(time: LocalTime) {
        // The false argument selects the 12-hour dial, which matches timeFormatter; the result
        // arrives in onTimeSet.
        TimePickerDialog(
            requireContext(),
            this,
            time.hour, time.minute, false
        ).show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Adds the zero-based month back, so picker month 2 becomes month 3. Only the date is
        // passed.
        viewModel.updateDateTime(currDate = LocalDate.of(year,month + 1, dayOfMonth))
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Only the time is passed; hourOfDay is already in the range 0 to 23.
        viewModel.updateDateTime(currTime = LocalTime.of(hourOfDay, minute))
    }
}
