/*
 * Adapts a fixed list of payment channels to rows that show each channel's name. A tap on a row
 * passes that row's channel to the callback given at construction. Row views are inflated from
 * MessageBinding.
 */
package ui.promisetopay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.setDebouncedClick
import ph.dranerex.tallano.sa.calls.data.entities.PtpChannel
import app.ui.binding3.MessageBinding

class PtpChannelAdapter(
    private val ptpChannelList: List<PtpChannel>,
    private val clickEvent: (PtpChannel) -> Unit,
) : RecyclerView.Adapter<PtpChannelAdapter.PtpChannelViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PtpChannelViewHolder {
        return PtpChannelViewHolder(
            MessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: PtpChannelViewHolder, position: Int) {
        holder.binding.apply {
            val channel = ptpChannelList[position]
            messageText.text = channel.channelName
            // The click listener is replaced on every bind, so a recycled row reports the channel
            // currently bound to it rather than a stale one.
            root.setDebouncedClick { clickEvent(channel) }
        }
    }

    override fun getItemCount() = ptpChannelList.size

    class PtpChannelViewHolder(val binding: MessageBinding) : RecyclerView.ViewHolder(binding.root)

}
