/*
 * Collects a promise-to-pay amount, date and payment channel, then hands an update request to its
 * host. Call data, config and contact number come from the arguments set by newInstance. Amount
 * edits, the date picker callback and the channel sheet callback each call updateSubmitEnabled, so
 * submit is enabled only when all three fields hold values. Submit reads the typed amount and the
 * values stored in the date and channel field tags, builds the request, notifies the parent
 * fragment or activity, and dismisses.
 */
package ui.promisetopay

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.DatePicker
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import app.res.primary.R as PrimaryR
import app.ui.util.showIfAbsent
import app.util.DecimalDigitsInputFilter
import app.util.debounceClick
import app.util.formatDate
import binding3.viewBinding
import collection.CallOutcome
import java.text.DecimalFormat
import java.time.OffsetDateTime
import ph.dranerex.tallano.sa.R
import ph.dranerex.tallano.sa.calls.data.dto.CallAssignmentUpdateRequestDto
import ph.dranerex.tallano.sa.calls.data.entities.CallAssignmentItem
import ph.dranerex.tallano.sa.calls.data.entities.ConfigValues
import ph.dranerex.tallano.sa.calls.data.entities.PtpChannel
import ph.dranerex.tallano.sa.databinding.DialogPromiseToPayBinding

class PromiseToPayDialog : DialogFragment(),
    DatePickerDialog.OnDateSetListener, ChannelPickerSheet.ChannelSelectListener {

    interface PromiseToPayListener {
        fun onPromiseSubmitted(
            callAssignmentId: Long,
            requestDto: CallAssignmentUpdateRequestDto,
        )
    }

    private val binding by viewBinding(DialogPromiseToPayBinding::bind)
    private val decimalFormat = DecimalFormat("#.##")

    // Lowest amount accepted: a configured percentage of the outstanding amount.
    private val maxAmount by lazy {
        // Example: amountDue 1000 and minPtpAmount 20 give 1000 * 0.2 = 200, so an entry of "150"
        // fails and "200" passes.
        callAssignment.paymentInfo.amountDue * (configValues.minPtpAmount * 0.01)
    }

    private fun isAmountValid(text: String): Boolean {
        // Blank text is rejected before parsing, so an empty field counts as invalid.
        return !text.isBlank() && text.toDouble() >= maxAmount
    }

    private fun updateSubmitEnabled() {
        with(binding) {
            submitButton.isEnabled =
                isAmountValid(amountInputEditText.text.toString()) && !dateInputEditText.text.isNullOrBlank() && !channelInputEditText.text.isNullOrBlank()
        }
    }

    /**
     * Parsed again from the arguments on each access; a missing value throws
     * UnsupportedOperationException.
     */
    private val callAssignment: CallAssignmentItem
        get() = BundleCompat.getParcelable(
            requireArguments(),
            PARAM_CALL_ASSIGNMENT,
            CallAssignmentItem::class.java
        ) ?: throw UnsupportedOperationException("[CallAssignment] argument must not be null")

    private val configValues: ConfigValues
        get() = BundleCompat.getParcelable(
            requireArguments(),
            PARAM_CONFIG_VALUES,
            ConfigValues::class.java
        ) ?: throw UnsupportedOperationException("[ConfigValues] argument must not be null")

    private val contactNumber: String?
        get() = requireArguments().getString(PARAM_CONTACT_NUMBER)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return DialogPromiseToPayBinding.inflate(inflater, container, false).root
    }

    override fun onStart() {
        super.onStart()
        // Width is set to match the parent and height to wrap the content, once the dialog window
        // exists in onStart.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Removes the dialog's title bar so only the inflated layout is shown.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The filter gets DIGIT_LIMIT and 2 as its arguments.
            amountInputEditText.filters = arrayOf(DecimalDigitsInputFilter(DIGIT_LIMIT, 2))
            amountInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // The error appears only for a non-blank amount below maxAmount. Clearing the
                    // field removes the error but still leaves submit disabled.
                    if (editable.toString().isBlank().not() && !isAmountValid(editable.toString())) {
                        firstInputLayout.error = getString(R.string.error_minimum_ptp_amount, decimalFormat.format(maxAmount))
                    } else {
                        firstInputLayout.error = null
                    }
                    updateSubmitEnabled()
                }
            })
            dateInputEditText.debounceClick(viewLifecycleOwner) { showDatePicker() }
            channelInputEditText.debounceClick(viewLifecycleOwner) {
                // Shown through childFragmentManager, so the sheet's parentFragment is this dialog
                // and the choice comes back in onChannelSelected.
                ChannelPickerSheet.newInstance(configValues.ptpChannels)
                    .showIfAbsent(childFragmentManager)
            }

            helperText.text = getString(R.string.outstanding_amount_helper, callAssignment.paymentInfo.amountDue.toString())

            submitButton.debounceClick(viewLifecycleOwner) {
                // If neither the parent fragment nor the activity implements the listener, nothing
                // is sent but the dialog still dismisses.
                val target = parentFragment ?: requireActivity()
                (target as? PromiseToPayListener)?.onPromiseSubmitted(
                    callAssignment.id,
                    CallAssignmentUpdateRequestDto(
                        contactNumber,
                        callAssignment.callResultId,
                        CallOutcome.PROMISE_TO_PAY.toString(),
                        amountInputEditText.text.toString().toDouble(),
                        dateInputEditText.tag.toString(),
                        channelInputEditText.tag.toString().toInt()
                    )
                )
                dismiss()
            }
        }
    }

    private fun showDatePicker() {
        val now = OffsetDateTime.now()
        DatePickerDialog(
            requireContext(), this,
            now.year,
            now.monthValue - 1,
            now.dayOfMonth
        ).apply {
            datePicker.minDate = System.currentTimeMillis() - 1000
            // The latest selectable date is maxPtpDays after now. For example, with 7 days and
            // today the 10th, the picker stops at the 17th.
            datePicker.maxDate = now.plusDays(configValues.maxPtpDays.toLong()).toInstant().toEpochMilli()
            show()
        }
    }

    /**
     * The month arrives zero-based and is shifted to 1–12 before formatting and storing.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        binding.dateInputEditText.setText(
            formatDate(
                year,
                (month + 1),
                dayOfMonth,
                getString(PrimaryR.string.date_format)
            )
        )
        // Keeps the current time and offset and replaces only the date parts. Month is set before
        // day. For example, from Jan 31, withMonth(2) clamps to Feb 28 and withDayOfMonth(15) then
        // gives Feb 15.
        binding.dateInputEditText.tag =
            OffsetDateTime.now().withYear(year).withMonth(month + 1).withDayOfMonth(dayOfMonth)
        updateSubmitEnabled()
    }

    override fun onChannelSelected(ptpChannel: PtpChannel) {
        binding.channelInputEditText.setText(ptpChannel.channelName)
        // The visible text shows the channel name; the tag keeps the code that submit sends.
        binding.channelInputEditText.tag = ptpChannel.channelCode
        updateSubmitEnabled()
    }

    /**
     * The argument keys are shared by newInstance and the property getters, so changing one must
     * match the other.
     */
    companion object PromiseToPayDialogFactory {

        private const val PARAM_CALL_ASSIGNMENT = ".callAssignment"
        private const val PARAM_CONFIG_VALUES = ".configValues"
        private const val PARAM_CONTACT_NUMBER = ".contactNumber"

        private const val DIGIT_LIMIT = 6

        fun newInstance(
            callAssignmentItem: CallAssignmentItem,
            configValues: ConfigValues,
            contactNumber: String,
        ): PromiseToPayDialog {
            return PromiseToPayDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(PARAM_CALL_ASSIGNMENT, callAssignmentItem)
                    putParcelable(PARAM_CONFIG_VALUES, configValues)
                    putString(PARAM_CONTACT_NUMBER, contactNumber)
                }
            }
        }
    }
}
