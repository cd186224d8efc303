/*
 * Epoxy model that shows one sub-content entry of a VAS plan description: a title, a description
 * and, inside a card, an optional sub-description. The lateinit content must be set before Epoxy
 * calls bind. bind copies the three texts into the holder's views and shows the card only when
 * there is a sub-description.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.epoxy

import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.R
import ph.dranerex.tallano.form.impl.model.presentation.ValueAddedServicesPlans

abstract class VasPlanInfoModel : EpoxyModelWithHolder<VasPlanInfoModel.VasPlanInfoHolder>() {

    internal lateinit var content: ValueAddedServicesPlans.Content.SubContent

    override fun bind(holder: VasPlanInfoHolder) {
        holder.titleTextView.text = content.title
        holder.descriptionTextView.text = content.description
        holder.subDescriptionTextView.text = content.subDescription
        // isVisible false makes the card GONE, so a null or empty sub-description leaves no gap.
        holder.subDescriptionCardView.isVisible = content.subDescription.isNullOrEmpty().not()
    }

    override fun getDefaultLayout() = R.layout.item_vas_plan_content

    class VasPlanInfoHolder : BaseEpoxyHolder() {
        val titleTextView by bindView<TextView>(R.id.titleTextView)
        val descriptionTextView by bindView<TextView>(R.id.descriptionTextView)
        val subDescriptionCardView by bindView<MaterialCardView>(R.id.subDescriptionCardView)
        val subDescriptionTextView by bindView<TextView>(R.id.subDescriptionTextView)
    }
}
