/*
 * Renders one birthplace entry in an Epoxy list. bind copies the BirthplaceInfo into the address
 * text and shows an update-required notice only for the Invalid variant. It also shows an edit
 * button when editable is true, and a click on it hands the bound info back through onEdit.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.R
import ph.dranerex.tallano.form.impl.model.presentation.BirthplaceInfo
import app.util.setDebouncedClick

@EpoxyModelClass
abstract class BirthplaceEpoxyModel : EpoxyModelWithHolder<BirthplaceEpoxyModel.BirthplaceHolder>() {
    @EpoxyAttribute
    lateinit var birthplace: BirthplaceInfo

    @EpoxyAttribute
    open var editable: Boolean = false

    @EpoxyAttribute
    lateinit var onEdit: (BirthplaceInfo) -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.birthplace_item
    }

    override fun bind(holder: BirthplaceHolder) {
        // The value is captured once, so the click lambda reports the info bound here even if the
        // attribute is reassigned later.
        val birthplaceInfo = birthplace
        holder.birthAddressTextView.text = birthplaceInfo.birthplace
        // A null or empty address hides the text view with GONE, so no blank line takes up space.
        holder.birthAddressTextView.visibility = if (birthplaceInfo.birthplace.isNullOrEmpty()) View.GONE else View.VISIBLE

        holder.birthplaceUpdateRequiredTextView.visibility =
            if (birthplace is BirthplaceInfo.Invalid) View.VISIBLE else View.GONE
        holder.editImageButton.visibility = if (editable) View.VISIBLE else View.GONE
        holder.editImageButton.setDebouncedClick { onEdit(birthplaceInfo) }
    }

    class BirthplaceHolder : BaseEpoxyHolder() {
        val editImageButton by bindView<ImageButton>(R.id.editImageButton)
        val birthAddressTextView by bindView<TextView>(R.id.birthAddressTextView)
        val birthplaceUpdateRequiredTextView by bindView<TextView>(R.id.birthplaceUpdateRequiredTextView)
    }
}
