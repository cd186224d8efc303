/*
 * Displays one call assignment's customer and payment details, lets the user pick which contact
 * number to use, and passes the chosen outcome to a host that implements CallAssignmentActions.
 * All inputs come from the arguments bundle that newInstance writes, and they are re-read on each
 * property access. The action buttons are enabled only once a contact number is known, because
 * every handler reads the lateinit selectedContactNumber. Handlers look for the host as the parent
 * fragment, or as the activity when there is no parent. If that host does not implement the
 * interface, a click does nothing except any dismiss() that follows.
 */
package app.inject.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.os.BundleCompat
import app.res.primary.StringRefs
import app.res.primary.ThemeRefs
import app.ui.binding3.RecordSettingsBinding
import app.util.normalizePhone
import app.util.debounceClick
import app.util.showAlertDialog
import collection.CallOutcome
import java.text.DecimalFormat
import ph.dranerex.tallano.sa.calls.data.dto.CallAssignmentUpdateRequestDto
import ph.dranerex.tallano.sa.calls.data.entities.CallAssignmentItem
import ph.dranerex.tallano.sa.calls.data.entities.ConfigValues

class CallAssignmentFragment2 : InjectableFragment() {

    /**
     * Rounds to at most two decimals and drops trailing zeros, so 10.0 shows as "10", 12.5 as
     * "12.5" and 3.456 as "3.46".
     */
    private val amountFormat = DecimalFormat("#.##")

    /**
     * Set either from the only contact number or from the checked radio button; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var selectedContactNumber: String

    /**
     * A getter, not a stored value: each use reads the bundle again, and a missing entry throws
     * instead of yielding null.
     */
    private val callAssignment get() = requireArguments().run {
        BundleCompat.getParcelable(this, ".callAssignment", CallAssignmentItem::class.java)
            ?: throw UnsupportedOperationException("[CallAssignment] argument must not be null")
    }

    private val configValues get() = requireArguments().run {
        BundleCompat.getParcelable(this, ".configValues", ConfigValues::class.java)
            ?: throw UnsupportedOperationException("[ConfigValues] argument must not be null")
    }

    /**
     * getBoolean returns false when the key is absent, so calling is off unless newInstance passed
     * true.
     */
    private val isCallEnable get() = requireArguments().run {
        getBoolean(".isCallEnable")
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, ThemeRefs.dialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // INFO: fragment view binding

        val layout = RecordSettingsBinding.inflate(inflater, container, false)

        // INFO: fragment root view

        return layout.root

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)

        // INFO: view binding

        val binding = RecordSettingsBinding.bind(view)

        // INFO: call assignment data binding

        binding.detailView.text = getString(StringRefs.customerNameLabel, callAssignment.customer.fullName)
        binding.descriptionView.text = getString(StringRefs.contractNumberLabel, callAssignment.paymentInfo.contractNumber)
        binding.infoView.text = getString(StringRefs.productTypeLabel, callAssignment.paymentInfo.productType)
        binding.titleView.text = getString(StringRefs.amountDueLabel, callAssignment.paymentInfo.amountDue.toString())
        binding.valueView.text = getString(StringRefs.paymentDueDateLabel, callAssignment.paymentInfo.paymentDueDate)
        binding.statusView.text = getString(StringRefs.daysPastDueLabel, callAssignment.paymentInfo.daysPastDue.toString())
        binding.timeView.text = getString(StringRefs.installmentsLabel, callAssignment.paymentInfo.paidInstallmentCount.toString(), callAssignment.paymentInfo.installmentCount.toString())
        binding.footerView.text = getString(StringRefs.pahoGivenLabel, callAssignment.paymentInfo.pahoGiven.toString())
        // The three GPI amounts go through amountFormat, while the other numeric fields use plain
        // toString().
        binding.labelView.text = getString(StringRefs.currentGpiChargedLabel, amountFormat.format(callAssignment.paymentInfo.currentGpiCharged))
        binding.noteView.text = getString(StringRefs.oldGpiChargedLabel, amountFormat.format(callAssignment.paymentInfo.oldGpiCharged))
        binding.countView.text = getString(StringRefs.newGpiChargedLabel, amountFormat.format(callAssignment.paymentInfo.newGpiCharged))

        // INFO: phone numbers binding

        if (callAssignment.customer.contactNumbers.size > 1) {

            // With several numbers the user must choose one, and the buttons are enabled only
            // inside the checked-change listener below.
            binding.optionGroup.visibility = View.VISIBLE

            callAssignment.customer.contactNumbers.forEach { text ->

                val option = RadioButton(requireContext())

                option.text = text
                // The tag carries the number so the listener can read it back from whichever
                // button is checked.
                option.tag = text
                // Generated ids keep the buttons distinct, so the RadioGroup can report which one
                // is checked.
                option.id = View.generateViewId()

                binding.optionGroup.addView(option)

            }

            binding.optionGroup.setOnCheckedChangeListener { group, checkedId ->

                // INFO: enable UI elements

                binding.saveButton.isEnabled = true
                binding.cancelButton.isEnabled = true
                binding.deleteButton.isEnabled = true
                binding.primaryButton.isEnabled = true
                binding.tertiaryButton.isEnabled = true
                binding.secondaryButton.isEnabled = true
                binding.shareButton.isEnabled = true

                // Enabling the buttons happens in the same callback, so no click handler can run
                // before this value is set.
                selectedContactNumber = group
                    .findViewById<RadioButton>(binding.optionGroup.checkedRadioButtonId)
                    .tag as String

            }

        } else {

            // single() throws if the list is empty, so only a list with exactly one number gets
            // past this line.
            selectedContactNumber = callAssignment.customer.contactNumbers.single()

            binding.dateView.visibility = View.VISIBLE
            binding.dateView.text = selectedContactNumber

            // INFO: enable UI elements

            binding.saveButton.isEnabled = true
            binding.cancelButton.isEnabled = true
            binding.deleteButton.isEnabled = true
            binding.primaryButton.isEnabled = true
            binding.tertiaryButton.isEnabled = true
            binding.secondaryButton.isEnabled = true
            binding.shareButton.isEnabled = true

        }

        // INFO: event handling

        binding.secondaryButton.debounceClick(
            viewLifecycleOwner
        ) {

            // callNow receives the normalized number, while the update requests below send
            // selectedContactNumber unchanged. When calling is disabled, the user sees an alert
            // instead.
            if (isCallEnable) {
                ((parentFragment ?: requireActivity()) as? CallAssignmentActions)?.callNow(callAssignment.id, selectedContactNumber.normalizePhone())
            } else {
                showAlertDialog(
                    messageRes = StringRefs.callDisabledMessage
                )
            }

        }

        binding.primaryButton.debounceClick(
            viewLifecycleOwner
        ) {

            ((parentFragment ?: requireActivity()) as? CallAssignmentActions)?.updateCallAssignment(
                id = callAssignment.id,
                data = CallAssignmentUpdateRequestDto(
                    contactNumber = selectedContactNumber,
                    callResultId = callAssignment.callResultId,
                    callResultStatus = CallOutcome.CALL_BACK.toString(),
                )
            )

            // Closes after the CALL_BACK update has been handed to the host.
            dismiss()

        }

        // The tertiary and share buttons both record the same COMPLETED outcome.
        binding.tertiaryButton.debounceClick(
            viewLifecycleOwner
        ) { submitCompleted() }

        binding.shareButton.debounceClick(
            viewLifecycleOwner
        ) { submitCompleted() }

        binding.deleteButton.debounceClick(
            viewLifecycleOwner
        ) {

            ((parentFragment ?: requireActivity()) as? CallAssignmentActions)?.updateCallAssignment(
                id = callAssignment.id,
                data = CallAssignmentUpdateRequestDto(
                    contactNumber = selectedContactNumber,
                    callResultId = callAssignment.callResultId,
                    callResultStatus = CallOutcome.REFUSE_TO_PAY.toString(),
                )
            )

            dismiss()

        }

        // The promise-to-pay and payment-holiday actions pass the whole assignment on and, unlike
        // the status updates, do not dismiss here.
        binding.saveButton.debounceClick(
            viewLifecycleOwner
        ) {

            ((parentFragment ?: requireActivity()) as? CallAssignmentActions)?.promiseToPay(callAssignment, configValues, selectedContactNumber)

        }

        binding.cancelButton.debounceClick(
            viewLifecycleOwner
        ) {

            ((parentFragment ?: requireActivity()) as? CallAssignmentActions)?.requestPaymentHolidays(callAssignment, configValues.pahoMonthDuration, selectedContactNumber)

        }

    }

    /**
     * Sends a COMPLETED status for the chosen number, keeping the assignment's existing
     * callResultId, then closes.
     */
    private fun submitCompleted() {

        ((parentFragment ?: requireActivity()) as? CallAssignmentActions)?.updateCallAssignment(
            id = callAssignment.id,
            data = CallAssignmentUpdateRequestDto(
                contactNumber = selectedContactNumber,
                callResultId = callAssignment.callResultId,
                callResultStatus = CallOutcome.COMPLETED.toString(),
            )
        )

        dismiss()

    }

    companion object {

        /**
         * Writes the same keys that the property getters read, so arguments set any other way must
         * use these keys too.
         */
        fun newInstance(
            callAssignmentItemInfo: CallAssignmentItem,
            isCallEnable: Boolean,
            configValues: ConfigValues
        ) = CallAssignmentFragment2().apply {
            arguments = Bundle().apply {
                putParcelable(".callAssignment", callAssignmentItemInfo)
                putBoolean(".isCallEnable", isCallEnable)
                putParcelable(".configValues", configValues)
            }
        }

    }

    /**
     * Callbacks the host implements; each receives the chosen number, either directly or inside
     * the request.
     */
    interface CallAssignmentActions {
        fun updateCallAssignment(id: Long, data: CallAssignmentUpdateRequestDto)
        fun requestPaymentHolidays(callAssignmentItem: CallAssignmentItem, pahoMonthDuration: Long, selectedContact: String)
        fun callNow(id: Long, phoneNumber: String)
        fun promiseToPay(callAssignmentItem: CallAssignmentItem, configValues: ConfigValues, selectedContactNumber: String)
    }

}
