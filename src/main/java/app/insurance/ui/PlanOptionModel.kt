/*
 * Epoxy model that renders one insurance program as a selectable card. bind fills the checkbox,
 * name and amount views from insuranceProgram and attaches a debounced card click that calls
 * clickHandler. unbind removes that listener. Holder binds its four views by id.
 */
package app.insurance.ui

import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.isVisible
import app.common.formatAmount
import app.common.orZero
import app.util.setDebouncedClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram

public abstract class PlanOptionModel: EpoxyModelWithHolder<PlanOptionModel.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.plan_option

    @EpoxyAttribute
    public lateinit var insuranceProgram: InsuranceProgram
    /**
     * DoNotHash leaves the lambda out of the model's equality, so a new handler instance alone
     * does not make Epoxy rebind the card.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    public lateinit var clickHandler: (InsuranceProgram) -> Unit

    override fun bind(holder: Holder) {
        // The checkbox is checked for every program except the no-protection option.
        holder.planCheckBox.isChecked = !insuranceProgram.noProtection
        holder.planNameTextView.text = insuranceProgram.name
        holder.amountTextView.isVisible = insuranceProgram.amount != null
        // With a dailyAmount, the text uses the daily format with the amount, periodicity and
        // daily value; otherwise it uses the plain amount format. Null amounts pass through
        // orZero, and the text is still set when the view is hidden.
        holder.amountTextView.text = insuranceProgram.dailyAmount?.run {
            holder.amountTextView.context.getString(
                R.string.plan_amount_daily,
                orZero(insuranceProgram.amount).formatAmount(),
                insuranceProgram.periodicity.orEmpty(),
                orZero(this).formatAmount()
            )
        } ?: holder.amountTextView.context.getString(
            R.string.plan_amount,
            orZero(insuranceProgram.amount).formatAmount(),
            insuranceProgram.periodicity.orEmpty()
        )


        holder.cardView.setDebouncedClick {
            clickHandler(insuranceProgram)
        }
    }

    /**
     * Clearing the listener stops a recycled card from invoking this model's handler.
     */
    override fun unbind(holder: Holder) {
        holder.cardView.setOnClickListener(null)
    }

    public class Holder(
    ) : BaseEpoxyHolder() {
        public val cardView: MaterialCardView by bind(R.id.cardView)
        public val planNameTextView: TextView by bind(R.id.planNameTextView)
        public val amountTextView: TextView by bind(R.id.amountTextView)
        public val planCheckBox: CheckBox by bind(R.id.planCheckBox)
    }
}
