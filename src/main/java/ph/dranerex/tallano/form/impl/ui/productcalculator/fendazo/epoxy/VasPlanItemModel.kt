/*
 * Epoxy model that draws one insurance plan as a checkable card with name, description, amount
 * line and a check icon. Before bind runs, the plan and the click callback must be set, since both
 * are lateinit. The selection flag defaults to false. A tap checks the card at once and then hands
 * the plan to the callback. unbind removes the listener so a recycled card cannot report a plan it
 * no longer shows.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.epoxy

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import app.util.setDebouncedClick
import app.common.formatAmount
import app.common.orZero
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.R
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram

abstract class VasPlanItemModel : EpoxyModelWithHolder<VasPlanItemModel.VasPlanItemHolder>() {
    internal open var selected: Boolean = false

    // The generated model reads and stores the flag through these two.
    open fun isSelected(): Boolean = selected
    fun setSelected2(isSelected: Boolean) { selected = isSelected }
    internal lateinit var insuranceProgram: InsuranceProgram
    internal lateinit var onPlanClick: (InsuranceProgram) -> Unit

    override fun bind(holder: VasPlanItemHolder) {
        // isInvisible keeps the icon's space when it is hidden, so the card layout does not shift
        // between the selected and unselected states.
        holder.checkedIconImageView.isInvisible = !selected
        holder.planNameTextView.text = insuranceProgram.name
        holder.descriptionTextView.text = insuranceProgram.description
        // The view is hidden when amount is null, but its text below is still built from
        // orZero(amount).
        holder.amountTextView.isVisible = insuranceProgram.amount != null
        holder.amountTextView.text =
            if (insuranceProgram.dailyAmount != null)
                holder.amountTextView.context.getString(R.string.see_all_plan_amount_daily_title,
                    orZero(insuranceProgram.amount).formatAmount(),
                    insuranceProgram.periodicity.orEmpty(),
                    orZero(insuranceProgram.dailyAmount).formatAmount()
                )
            else
                holder.amountTextView.context.getString(R.string.see_all_plan_amount_title,
                    orZero(insuranceProgram.amount).formatAmount(),
                    insuranceProgram.periodicity.orEmpty()
                )
        holder.cardView.isChecked = selected
        holder.cardView.setDebouncedClick {
            // Checks the card right away, before any rebuild brings the new selection back through
            // bind.
            holder.cardView.isChecked = true
            onPlanClick(insuranceProgram)
        }
    }

    override fun unbind(holder: VasPlanItemHolder) {
        holder.cardView.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_vas_plan

    class VasPlanItemHolder : BaseEpoxyHolder() {
        val cardView by bindView<MaterialCardView>(R.id.cardView)
        val checkedIconImageView by bindView<ImageView>(R.id.checkedIconImageView)
        val planNameTextView by bindView<TextView>(R.id.planNameTextView)
        val amountTextView by bindView<TextView>(R.id.amountTextView)
        val descriptionTextView by bindView<TextView>(R.id.descriptionTextView)
    }
}
