/*
 * Shows salespeople as single text rows built from first and last name through a format string.
 * The fragment hands over the whole list on each state update, and every row is redrawn.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.detail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LinearTextBinding
import app.monitoring.StyleRes
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.SaList

class SalesPersonAdapter : RecyclerView.Adapter<SalesPersonAdapter.SalesPersonViewHolder>() {

    class SalesPersonViewHolder(val binding: LinearTextBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<SaList> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<SaList>?) {
        /**
         * A null list keeps the current rows instead of clearing them.
         */
        if (items == null) return
        this.items = items
        /**
         * The whole list is redrawn, since no diff is computed between old and new items.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SalesPersonViewHolder, position: Int) = holder.binding.run {
        val item = items[position]
        // The order of first and last name is set by the fullNameFormat resource.
        textView.text = root.context.getString(StyleRes.fullNameFormat, item.firstName, item.lastName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SalesPersonViewHolder(
        binding = LinearTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )
}
