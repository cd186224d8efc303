/*
 * Renders an applicant's current and permanent addresses as a card in an Epoxy list. bind switches
 * on the AddressInfo variant. A Data value shows each address that is present and hides the rest,
 * while an Incomplete value shows both labels along with their "no address" views. The edit button
 * passes an AddressInfo.Data to onUpdate, and unbind clears its click listener so a recycled row
 * keeps no callback from an earlier model.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import app.util.setDebouncedClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.divider.MaterialDivider
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.R
import ph.dranerex.tallano.form.impl.model.presentation.AddressInfo

@EpoxyModelClass
abstract class AddressEpoxyModel : EpoxyModelWithHolder<AddressEpoxyModel.AddressHolder>() {

    /**
     * Left out of the model's hash, so Epoxy's diffing does not count a change to this value alone
     * as a model change.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var address: AddressInfo

    @EpoxyAttribute
    lateinit var onUpdate: (AddressInfo.Data) -> Unit

    /**
     * Controls only whether the edit button is visible; bind attaches the click handler in both
     * branches either way.
     */
    @EpoxyAttribute
    open var isEditable = false

    override fun getDefaultLayout(): Int = R.layout.item_address_info

    override fun bind(holder: AddressHolder) {
        when (val data = address) {
            is AddressInfo.Data -> {
                // Each section's label and text follow one flag, and the divider needs both flags.
                // For example, with current set and permanent null, the current rows show, the
                // permanent rows hide and the divider hides.
                val currentAddressResidence = data.current
                val isCurrentAddressAvailable = currentAddressResidence != null
                val isPermanentAddressAvailable = data.permanent != null
                holder.currentAddressTextView.text = data.current?.completeAddress
                holder.currentAddressLabelTextView.visibility =
                    if (isCurrentAddressAvailable) View.VISIBLE else View.GONE
                holder.currentAddressTextView.visibility =
                    if (isCurrentAddressAvailable) View.VISIBLE else View.GONE
                holder.divider.visibility =
                    if (isCurrentAddressAvailable && isPermanentAddressAvailable) View.VISIBLE else View.GONE

                holder.permanentAddressTextView.text = data.permanent?.completeAddress
                holder.permanentAddressLabelTextView.visibility =
                    if (isPermanentAddressAvailable) View.VISIBLE else View.GONE
                holder.permanentAddressTextView.visibility =
                    if (isPermanentAddressAvailable) View.VISIBLE else View.GONE

                // Passes the same Data back, so the edit starts from the addresses already on
                // screen.
                holder.editImageView.setDebouncedClick {
                    onUpdate(data)
                }
            }

            is AddressInfo.Incomplete -> {
                // The address texts are hidden rather than cleared, so text left over from a
                // recycled Data bind stays set but unseen.
                holder.currentAddressLabelTextView.visibility = View.VISIBLE
                holder.currentAddressTextView.visibility = View.GONE
                holder.permanentAddressLabelTextView.visibility = View.VISIBLE
                holder.permanentAddressTextView.visibility = View.GONE

                holder.editImageView.setDebouncedClick {
                    // Sends a newly built Data with its default arguments instead of the
                    // Incomplete value, so onUpdate receives a Data in both branches.
                    onUpdate(AddressInfo.Data())
                }

                holder.divider.visibility = View.VISIBLE
            }
        }

        // Runs after the when, so every bind resets the button on a recycled view, whichever
        // branch ran.
        holder.editImageView.visibility = if (isEditable) View.VISIBLE else View.GONE

        // Driven by the variant alone: a Data value hides these even when one of its addresses is
        // null.
        holder.noCurrentAddressTextView.visibility =
            if (address is AddressInfo.Incomplete) View.VISIBLE else View.GONE
        holder.noPermanentAddressTextView.visibility =
            if (address is AddressInfo.Incomplete) View.VISIBLE else View.GONE
    }

    override fun unbind(holder: AddressHolder) {
        holder.editImageView.setOnClickListener(null)
    }

    class AddressHolder : BaseEpoxyHolder() {
        val editImageView by bind<ImageButton>(R.id.editImageView)
        val currentAddressLabelTextView by bind<TextView>(R.id.currentAddressLabelTextView)
        val currentAddressTextView by bind<TextView>(R.id.currentAddressTextView)
        val noCurrentAddressTextView by bind<View>(R.id.noCurrentAddressTextView)
        val permanentAddressLabelTextView by bind<TextView>(R.id.permanentAddressLabelTextView)
        val permanentAddressTextView by bind<TextView>(R.id.permanentAddressTextView)
        val noPermanentAddressTextView by bind<View>(R.id.noPermanentAddressTextView)
        val divider by bind<MaterialDivider>(R.id.divider)
    }
}
