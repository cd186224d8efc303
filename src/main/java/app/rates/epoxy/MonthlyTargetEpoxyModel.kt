package app.rates.epoxy

import android.view.ViewParent
import app.model.dashboard.MonthlyTarget
import com.airbnb.epoxy.ModelCollector

/**
 * Epoxy's generated model of [MonthlyTargetModel]: each setter records one attribute and returns
 * the model, so a card is built in one chain.
 */
internal class MonthlyTargetEpoxyModel : MonthlyTargetModel() {

    fun setMonthlyTarget(monthlyTarget: MonthlyTarget): MonthlyTargetEpoxyModel = apply {
        onMutation()
        this.monthlyTarget = monthlyTarget
    }

    fun monthlyTarget(monthlyTarget: MonthlyTarget): MonthlyTargetEpoxyModel = setMonthlyTarget(monthlyTarget)

    fun decimalPlaces(decimalPlaces: Int): MonthlyTargetEpoxyModel = apply {
        onMutation()
        this.decimalPlaces = decimalPlaces
    }

    /** Makes the card take [spanSize] spans of a grid, whatever the grid's span count. */
    fun spanSize(spanSize: Int): MonthlyTargetEpoxyModel = apply {
        spanSizeOverride { _, _, _ -> spanSize }
    }

    override fun createNewHolder(parent: ViewParent): MonthlyTargetHolder = MonthlyTargetHolder()

    override fun equals(other: Any?): Boolean =
        other is MonthlyTargetEpoxyModel && super.equals(other) &&
            decimalPlaces == other.decimalPlaces && monthlyTarget == other.monthlyTarget

    override fun hashCode(): Int = (super.hashCode() * 31 + decimalPlaces) * 31 + monthlyTarget.hashCode()
}

/**
 * Epoxy's builder for [MonthlyTargetEpoxyModel]: adds one card set up by [modelInitializer].
 */
internal inline fun ModelCollector.monthlyTarget(modelInitializer: MonthlyTargetEpoxyModel.() -> Unit) {
    add(MonthlyTargetEpoxyModel().apply(modelInitializer))
}
