/*
 * Shows one call event in a dialog. newInstance puts the event in the arguments bundle under
 * "ARGUMENT_CALL_LOG", and onViewCreated reads it back to fill the duration footer and the start
 * and end times. onCreateDialog removes the window title, and onStart then stretches the window to
 * full width.
 */
package app.calls.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.res.primary.StringRefs
import app.ui.binding3.SummaryBinding
import app.util.formatTemporal
import ph.dranerex.tallano.sa.calls.data.entities.CallEvent

class CallDetailDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val layout: ConstraintLayout = SummaryBinding.inflate(inflater, group, false).root
        return layout
    }

    override fun onStart() {

        super.onStart()

        val dialog =
            dialog

        // The dialog is null when the fragment is not shown as a dialog, so sizing is skipped in
        // that case.
        if (dialog != null) {

            val window =
                dialog.window

            // MATCH_PARENT width, WRAP_CONTENT height
            window?.setLayout(-1, -2)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {

        super.onViewCreated(view, bundle)

        val binding = SummaryBinding.bind(view)

        // The !! throws if the event is missing from the arguments, so instances must come from
        // newInstance.
        val event = BundleCompat.getParcelable(
            requireArguments(), "ARGUMENT_CALL_LOG", CallEvent::class.java
        )!!

        // The duration is split into whole hours plus minute and second parts, so 3725 seconds
        // gives 1, 2 and 5.
        binding.footerText.text = getString(
            StringRefs.callDurationFormat,
            event.duration.toHours(),
            event.duration.toMinutesPart(),
            event.duration.toSecondsPart()
        )

        // statusText gets the start time and amountText gets the end time, both in the same
        // 12-hour pattern.
        binding.statusText.text = event.started.formatTemporal("MMM dd, yyyy hh:mm a")
        binding.amountText.text = event.ended.formatTemporal("MMM dd, yyyy hh:mm a")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog =
            super.onCreateDialog(savedInstanceState)

        // Window.FEATURE_NO_TITLE
        dialog.requestWindowFeature(
            1
        )

        return dialog
    }

    companion object {

        fun newInstance(callEvent: CallEvent): CallDetailDialogFragment {

            val fragment =
                CallDetailDialogFragment()

            fragment.arguments =
                bundleOf("ARGUMENT_CALL_LOG" to callEvent)

            return fragment
        }
    }
}
