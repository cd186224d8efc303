/*
 * Shows this month's sales progress: the month name, month-to-date sales and the monthly target,
 * with "-" for any missing amount. The sign of remainingToTarget picks the state. Zero or positive
 * shows the remaining amount in its group and colors month-to-date with the alert color. Negative
 * hides that group, shows the reached message and uses the success color. decimalPlaces is passed
 * to every currency format.
 */
package app.rates.epoxy

import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.time.LocalDate
import kotlin.math.abs
import app.model.dashboard.MonthlyTarget
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import app.resources.main.LayoutIds
import app.resources.main.ViewIds
import app.res.ColorIds
import app.ui.util.capitalizeFirst
import util.formatCurrency
import util.gone
import util.visible
import app.ui.util.setTextColorRes

internal abstract class MonthlyTargetModel : EpoxyModelWithHolder<MonthlyTargetModel.MonthlyTargetHolder>() {
    @EpoxyAttribute
    var decimalPlaces = 0

    @EpoxyAttribute
    lateinit var monthlyTarget: MonthlyTarget

    override fun bind(holder: MonthlyTargetHolder) {
        super.bind(holder)

        with(holder) {
            // The month comes from the device's current date, not from monthlyTarget.
            targetMonth.text = LocalDate.now().month.name.capitalizeFirst()

            monthToDate.text = monthlyTarget.monthToDate?.formatCurrency(decimals = decimalPlaces) ?: "-"

            targetAmount.text = monthlyTarget.monthlySalesTarget?.formatCurrency(decimals = decimalPlaces) ?: "-"

            val remainingTarget = monthlyTarget.remainingToTarget?.toDouble()
            // Each branch sets visibility and colors as side effects and returns the text. For
            // example, 250.0 takes the first branch and shows 250 formatted, while -40.0 takes the
            // second and shows "-".
            remainingTargetAmount.text = if (remainingTarget != null && remainingTarget >= 0.0) {
                remainingGroupContainer.visible()
                messageTargetReached.gone()
                monthToDate.setTextColorRes(ColorIds.alertColor)
                labelMonthToDate.setTextColorRes(ColorIds.alertColor)
                abs(remainingTarget).formatCurrency(decimals = decimalPlaces)
            } else if (remainingTarget != null) {
                // Target exceeded: the remaining amount is hidden and the reached message shown
                remainingGroupContainer.gone()
                messageTargetReached.visible()
                monthToDate.setTextColorRes(ColorIds.successColor)
                labelMonthToDate.setTextColorRes(ColorIds.successColor)
                "-"
            } else {
                // A null remaining amount clears the text but leaves visibility and colors as the
                // previous bind of this holder set them.
                null
            }
        }
    }


    internal class MonthlyTargetHolder : BaseEpoxyHolder() {
        val targetMonth by bindView<TextView>(ViewIds.buttonBarId)

        val monthToDate by bindView<TextView>(ViewIds.containerId)
        val labelMonthToDate by bindView<TextView>(ViewIds.settingsItemId)
        val targetAmount by bindView<TextView>(ViewIds.signInButtonId)

        val remainingTargetAmount by bindView<TextView>(ViewIds.scrollViewId)
        val remainingGroupContainer by bindView<Group>(ViewIds.remainingGroupId)
        val messageTargetReached by bindView<TextView>(ViewIds.frameId)

    }

    companion object {}

    override fun getDefaultLayout() = LayoutIds.fragmentLayout
}
