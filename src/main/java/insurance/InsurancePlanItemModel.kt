/*
 * Epoxy model that shows one insurance program as a card with a checkbox, a name and an amount
 * line, and passes card taps to a customize callback. The builder-style setters call onMutation
 * before assigning, so Epoxy can check changes made after the model was added. Both lateinit
 * fields must be set before bind runs, or Kotlin throws on access. The ViewHolder resolves its
 * views by id through BaseEpoxyHolder's bind delegate, and unbind removes the click listener that
 * bind installs.
 */
package insurance

import android.view.View
import android.view.ViewParent
import android.widget.CheckBox
import android.widget.TextView
import app.common.MoneyFormat
import app.navigation.formargs.IdRes
import app.navigation.formargs.LayoutRes
import app.navigation.formargs.StringRes
import app.util.setDebouncedClick
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram

open class InsurancePlanItemModel : EpoxyModelWithHolder<InsurancePlanItemModel.ViewHolder>() {

    lateinit var insuranceProgram: InsuranceProgram

    lateinit var onCustomizeClick: (InsuranceProgram) -> Unit

    override fun bind(holder: ViewHolder) {
        holder.planCheckBox.isChecked = insuranceProgram.isSelected
        holder.planNameTextView.text = insuranceProgram.name
        // A null amount hides the line entirely, though its text is still set below.
        holder.amountTextView.visibility = if (insuranceProgram.amount != null) View.VISIBLE else View.GONE
        // With a daily amount, insurance_info_3 gets amount, periodicity and daily amount;
        // otherwise insurance_info_1 gets amount and periodicity. A null periodicity is passed as
        // an empty string.
        if (insuranceProgram.dailyAmount != null) holder.amountTextView.context.getString(StringRes.insurance_info_3, MoneyFormat.formatAmount(MoneyFormat.orZero(insuranceProgram.amount)), insuranceProgram.periodicity ?: "", MoneyFormat.formatAmount(MoneyFormat.orZero(insuranceProgram.dailyAmount)))
            .also { holder.amountTextView.text = it }
        else holder.amountTextView.context.getString(StringRes.insurance_info_1, MoneyFormat.formatAmount(MoneyFormat.orZero(insuranceProgram.amount)), insuranceProgram.periodicity ?: "")
            .also { holder.amountTextView.text = it }

        // The lambda sends the program that was bound at this moment to the callback.
        holder.cardView.setDebouncedClick { onCustomizeClick(insuranceProgram) }
    }

    override fun getDefaultLayout(): Int {
        return LayoutRes.lia_insurance_plan
    }

    /**
     * The parent is ignored; views are looked up later through the holder's delegates.
     */
    override fun createNewHolder(parent: ViewParent) = ViewHolder()

    /**
     * Returns this model so calls can be chained.
     */
    fun setProgram(program: InsuranceProgram) = apply {
        onMutation()
        insuranceProgram = program
    }

    fun setCustomizeCallback(callback: (InsuranceProgram) -> Unit) = apply {
        onMutation()
        onCustomizeClick = callback
    }

    override fun unbind(holder: ViewHolder) {
        // Clearing the listener keeps a recycled card from calling back with the previous model's
        // program.
        holder.cardView.setOnClickListener(null)
    }

    class ViewHolder : BaseEpoxyHolder() {
        val cardView: MaterialCardView by bind(IdRes.itemView)

        val planNameTextView: TextView by bind(IdRes.insurancePlanNameText)

        val amountTextView: TextView by bind(IdRes.insuranceAmountText)

        val planCheckBox: CheckBox by bind(IdRes.insurancePlanCheckbox)
    }
}
