/*
 * Dialog that asks for a target value no lower than the minMst navigation argument. Debounced text
 * changes enable the update button and toggle an error message. The update button sends the raw
 * input as a Double fragment result under "key_target_setting_input" and then dismisses.
 * Cancelling sends a separate "KEY_CANCELLED" result.
 */
package ph.dranerex.tallano.mst.impl.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.util.fragmentLazy
import app.ui.util.setVisibleOrInvisible
import app.util.debounceClick
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.math.BigInteger
import ph.dranerex.tallano.mst.impl.R
import ph.dranerex.tallano.mst.impl.databinding.FragmentTargetSettingInputBinding
import reactivecircus.flowbinding.android.widget.afterTextChanges

class TargetSettingInputDialog : DialogFragment(R.layout.fragment_target_setting_input) {

    private val binding: FragmentTargetSettingInputBinding by fragmentLazy { FragmentTargetSettingInputBinding.bind(requireView()) }
    private val args by navArgs<TargetSettingInputDialogArgs>()
    /**
     * The Int is widened to BigInteger so that input of any length can be compared against it. For
     * example, minMst 500 becomes BigInteger 500.
     */
    private val minTarget by lazy { BigInteger.valueOf(args.minMst.toLong()) }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window exists by then. It stretches the dialog
        // to full width.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            errorMessageTextView.text = getString(R.string.mst_target_below_minimum, minTarget)
            // debounce(200) waits until typing pauses for 200 ms. drop(1) skips the first
            // debounced value before the rest are validated.
            mstInputEditText.afterTextChanges().debounce(200)
                .drop(1).map { it.view.text.toString() }
                .onEach {
                    val rawInput = binding.mstInputEditText.rawText

                    // The check uses rawText, while the emptiness checks use the mapped display
                    // text. For example, with a minimum of 500 and raw input "300", the result is
                    // true, so the button is disabled and the error is shown. Empty input also
                    // disables the button and shows the error.
                    val validateZeroOrLessThan = rawInput.isNotEmpty() && BigInteger(rawInput) < minTarget
                    binding.updateButton.isEnabled = it.isNotEmpty() && !validateZeroOrLessThan
                    binding.errorMessageTextView.setVisibleOrInvisible(it.isEmpty() || validateZeroOrLessThan)
                }.launchIn(viewLifecycleOwner.lifecycleScope)

            updateButton.debounceClick(viewLifecycleOwner) {
                // The result is set before dismiss, so the listener receives the value as a Double
                // under "extra.mst".
                setFragmentResult("key_target_setting_input", bundleOf("extra.mst" to binding.mstInputEditText.rawText.toDouble()))
                dismiss()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling (for example, by back press) reports "mst.cancel" = true under its own key
        // instead of a value.
        setFragmentResult("KEY_CANCELLED", bundleOf("mst.cancel" to true))
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature is removed on the new dialog before it is returned and shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    companion object
}
