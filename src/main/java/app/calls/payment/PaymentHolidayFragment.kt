/*
 * Shows a title-less dialog asking how many payment-holiday months to apply to a call assignment,
 * capped at a month count passed in. The factory stores the assignment, cap and contact number in
 * the arguments bundle, and the getters read them back on each access. Typing validates the input
 * live, toggling an error message and the submit button. Submitting builds an update request,
 * hands it to the listener host and dismisses.
 */
package app.calls.payment

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import app.res.primary.StringRefs
import app.ui.binding3.FormInputBinding
import app.util.debounceClick
import collection.CallOutcome
import ph.dranerex.tallano.sa.calls.data.dto.CallAssignmentUpdateRequestDto
import ph.dranerex.tallano.sa.calls.data.entities.CallAssignmentItem

class PaymentHolidayFragment : DialogFragment() {
    companion object {
        private const val CONTACT_NUMBER = ".contactNumber"
        private const val CALL_ASSIGNMENT = ".callAssignment"
        private const val MONTH_DURATION = ".monthDuration"
        fun newInstance(callAssignmentItem: CallAssignmentItem, monthDuration: Long, contactNumber: String) =
            PaymentHolidayFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CALL_ASSIGNMENT, callAssignmentItem)
                    putLong(MONTH_DURATION, monthDuration)
                    putString(CONTACT_NUMBER, contactNumber)
                }
            }
    }

    interface PaymentHolidayListener {
        fun onSubmit(id: Long, request: CallAssignmentUpdateRequestDto)
    }

    /**
     * Reads the parcelable afresh on every access; a missing argument throws rather than yielding
     * null.
     */
    private val callAssignment: CallAssignmentItem
        get() = BundleCompat.getParcelable(requireArguments(), CALL_ASSIGNMENT, CallAssignmentItem::class.java)
            ?: throw UnsupportedOperationException("[CallAssignment] argument must not be null")
    private val monthDuration get() = requireArguments().getLong(MONTH_DURATION)
    private val contactNumber get() = requireArguments().getString(CONTACT_NUMBER)
    /**
     * With monthDuration 6, "3" passes while "0" and "7" fail; blank text fails before either
     * toLong call runs.
     */
    private fun isValidMonths(months: String) = months.isNotBlank() && months.toLong() != 0L && months.toLong() <= monthDuration

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Drops the title bar; requestWindowFeature has to run before the dialog's content is
            // set.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FormInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart has shown the dialog, widening it to full screen width while
        // height wraps the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view inflated in onCreateView instead of keeping the binding in a field.
        val binding = FormInputBinding.bind(view)
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // Blank text clears the error, so an emptied field shows no message, yet submit
                // stays disabled because isValidMonths still fails.
                if(text.isNotBlank() && !isValidMonths(text)) {
                    binding.inputLayout.error = getString(StringRefs.invalid_months_error, monthDuration)
                } else {
                    binding.inputLayout.error = null
                }

                binding.submitButton.isEnabled = isValidMonths(text)
            }
        })
        binding.titleView.text = getString(StringRefs.month_duration_label, monthDuration)
        binding.submitButton.debounceClick(viewLifecycleOwner) {
            // The parent fragment takes priority over the activity; if the chosen host doesn't
            // implement the listener, the cast yields null and nothing is sent.
            val listener = (parentFragment ?: activity) as? PaymentHolidayListener
            listener?.onSubmit(callAssignment.id, CallAssignmentUpdateRequestDto(
                contactNumber, callAssignment.callResultId, CallOutcome.PAYMENT_HOLIDAY.toString(),
                pahoMonths = binding.inputField.text.toString().toInt()
            ))
            // Dismisses whether or not a listener received the request.
            dismiss()
        }
    }
}
