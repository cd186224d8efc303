/*
 * Renders one Epoxy row with a title, an optional divider and an optional edit button that runs
 * the onEditClick callback. Properties are set on the model first, and bind then copies them into
 * the holder's views. Unbind removes the click listener, so a recycled view no longer reaches this
 * model.
 */
package app.monthlytarget.ui

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import app.monthlytarget.R

import app.util.setDebouncedClick

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.divider.MaterialDivider

import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder

abstract class EditSalesAgentModel : EpoxyModelWithHolder<EditSalesAgentModel.Holder>() {
    override fun getDefaultLayout() = R.layout.item_edit_sales_agent

    open var editVisible = false
    open var editEnabled = false
    /**
     * This must be assigned before bind, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var text: String
    open var onEditClick: (() -> Unit)? = null
    open var dividerVisible = true

    override fun bind(holder: Holder) {
        holder.titleTextView.text = text
        holder.divider.visibility = if (dividerVisible) View.VISIBLE else View.GONE
        holder.editImageView.visibility = if (editVisible) View.VISIBLE else View.GONE
        holder.editImageView.isEnabled = editEnabled
        // Clicks go through setDebouncedClick, and a null onEditClick makes a click do nothing.
        holder.editImageView.setDebouncedClick(::onEditClicked)
    }

    private fun onEditClicked(view: View) {
        onEditClick?.invoke()
    }

    override fun unbind(holder: Holder) {
        holder.editImageView.setOnClickListener(null)
    }

    class Holder : BaseEpoxyHolder() {

        val editImageView by bind<ImageButton>(R.id.editImageView)
        val titleTextView by bind<TextView>(R.id.titleTextView)
        val divider by bind<MaterialDivider>(R.id.divider)
    }
}
