/*
 * Shows a bottom sheet listing payment channels and reports the one tapped back to its host. The
 * list travels in the fragment arguments set by newInstance and is read back when the dialog is
 * built. A row tap goes through the adapter callback to notifyChannelSelected, which calls the
 * parent fragment or the activity and then closes the sheet.
 */
package ui.promisetopay

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import ph.dranerex.tallano.sa.calls.data.entities.PtpChannel
import app.ui.binding3.RecyclerBinding

class ChannelPickerSheet : BaseBottomSheetFragment() {

    /**
     * Parsed again from the arguments on each access; the non-null assertion throws if the sheet
     * was created without newInstance.
     */
    private val ptpChannelList: List<PtpChannel>
        get() = BundleCompat.getParcelableArrayList(
            requireArguments(),
            ARGUMENT_CHANNEL_LIST,
            PtpChannel::class.java
        )!!

    interface ChannelSelectListener {
        fun onChannelSelected(
            ptpChannel: PtpChannel,
        )
    }

    private fun notifyChannelSelected(
        ptpChannel: PtpChannel,
    ) {
        // The parent fragment is checked first, so a dialog that opens this sheet through its
        // childFragmentManager receives the result. If neither host implements the listener, the
        // choice is dropped but the sheet still closes.
        val target = parentFragment ?: activity
        ((target as? ChannelSelectListener)?.onChannelSelected(ptpChannel))
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setContentView(
                RecyclerBinding.inflate(LayoutInflater.from(requireActivity()), null, false).apply {
                    // Each row tap is passed straight to notifyChannelSelected.
                    itemList.adapter = PtpChannelAdapter(ptpChannelList) { notifyChannelSelected(it) }
                }.root
            )
        }
    }

    companion object ChannelPickerSheetFactory {

        private const val ARGUMENT_CHANNEL_LIST = "ARGUMENT_CHANNEL_LIST"

        fun newInstance(
            ptpChannelList: List<PtpChannel>,
        ): ChannelPickerSheet {
            return ChannelPickerSheet().apply {
                arguments = bundleOf(
                    ARGUMENT_CHANNEL_LIST to ptpChannelList,
                )
            }
        }

    }
}
